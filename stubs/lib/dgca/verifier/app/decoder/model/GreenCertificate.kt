/*
 * Local replacement for the EU DCC verifier's decoder library (dgca.verifier.app.decoder), which is
 * not served here: an EU Digital COVID Certificate, with the JSON names of the EU DCC schema.
 */
package dgca.verifier.app.decoder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GreenCertificate(
    @SerializedName("ver") val schemaVersion: String = "",
    @SerializedName("nam") val person: Person = Person(),
    @SerializedName("dob") val dateOfBirth: String = "",
    @SerializedName("v") val vaccinations: List<Vaccination>? = null,
    @SerializedName("t") val tests: List<Test>? = null,
    @SerializedName("r") val recoveryStatements: List<RecoveryStatement>? = null
) : Serializable
