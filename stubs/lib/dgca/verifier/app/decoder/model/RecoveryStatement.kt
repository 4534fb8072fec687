/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: a recovery entry of an EU Digital COVID Certificate (EU DCC schema "r").
 */
package dgca.verifier.app.decoder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecoveryStatement(
    @SerializedName("tg") val disease: String = "",
    @SerializedName("fr") val dateOfFirstPositiveTest: String = "",
    @SerializedName("co") val countryOfVaccination: String = "",
    @SerializedName("is") val certificateIssuer: String = "",
    @SerializedName("df") val certificateValidFrom: String = "",
    @SerializedName("du") val certificateValidUntil: String = "",
    @SerializedName("ci") val certificateIdentifier: String = ""
) : Serializable
