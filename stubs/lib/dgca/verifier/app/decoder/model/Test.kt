/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: a test entry of an EU Digital COVID Certificate (EU DCC schema "t").
 */
package dgca.verifier.app.decoder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Test(
    @SerializedName("tg") val disease: String = "",
    @SerializedName("tt") val typeOfTest: String = "",
    @SerializedName("nm") val testName: String? = null,
    @SerializedName("ma") val testNameAndManufacturer: String? = null,
    @SerializedName("sc") val dateTimeOfCollection: String = "",
    @SerializedName("tr") val testResult: String = "",
    @SerializedName("tc") val testingCentre: String? = null,
    @SerializedName("co") val countryOfVaccination: String = "",
    @SerializedName("is") val certificateIssuer: String = "",
    @SerializedName("ci") val certificateIdentifier: String = ""
) : Serializable {

    /** The result code 260415000 (SNOMED CT "not detected") is a negative test. */
    val isResultNegative: Boolean
        get() = testResult == TEST_RESULT_NOT_DETECTED

    companion object {
        private const val TEST_RESULT_NOT_DETECTED = "260415000"
    }
}
