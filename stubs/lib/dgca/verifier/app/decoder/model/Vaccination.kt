/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: a vaccination entry of an EU Digital COVID Certificate (EU DCC schema "v").
 */
package dgca.verifier.app.decoder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Vaccination(
    @SerializedName("tg") val disease: String = "",
    @SerializedName("vp") val vaccine: String = "",
    @SerializedName("mp") val medicinalProduct: String = "",
    @SerializedName("ma") val manufacturer: String = "",
    @SerializedName("dn") val doseNumber: Int = 0,
    @SerializedName("sd") val totalSeriesOfDoses: Int = 0,
    @SerializedName("dt") val dateOfVaccination: String = "",
    @SerializedName("co") val countryOfVaccination: String = "",
    @SerializedName("is") val certificateIssuer: String = "",
    @SerializedName("ci") val certificateIdentifier: String = ""
) : Serializable
