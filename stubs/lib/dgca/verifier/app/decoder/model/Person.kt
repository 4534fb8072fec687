/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: the holder's name in an EU Digital COVID Certificate (EU DCC schema "nam").
 */
package dgca.verifier.app.decoder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Person(
    @SerializedName("fn") val familyName: String? = null,
    @SerializedName("gn") val givenName: String? = null
) : Serializable
