/*
 * Holds value sets as a two-level string map: dataset key, then entry key to text.
 */
package com.priredor.android.networking.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class CovidVerificationValueSetsResponse(@SerializedName("datasets") val dataSets: HashMap<String, HashMap<String, String>> )
