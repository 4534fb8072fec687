// Local stand-in for the app's server (tests and the start example only, never shipped):
// the handlers of the calls the app makes, other than guest sync and seating.
package com.priredor.stubs.server

import com.priredor.stubs.server.StandInServer.Call
import com.priredor.stubs.server.StandInServer.Reply
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64

// Login

internal fun StandInServer.token(call: Call): Reply {
    val form = call.form()
    if (form["grant_type"] != "password") throw HttpError(400, "unsupported_grant_type", "The grant type is not supported.")
    val user = findUser(form["username"], form["password"])
    if (user.blocked) throw HttpError(400, "blocked_account", "This account is blocked.")
    form["userId"]?.let { if (it.toIntOrNull() != user.id) throw HttpError(400, "different_user_login", "Another user is signed in on this device.") }
    if (user.mfaCode != null) {
        val device = "${user.id}/${call.header("X-Priredor-DeviceID") ?: ""}"
        if (device !in store.skippedMfa) {
            val code = form["mfacode"] ?: throw HttpError(400, "mfa_required", "Enter the verification code we sent to ${user.email}.")
            if (code != user.mfaCode) throw HttpError(400, "mfa_invalid_code", "The verification code is not valid.")
            if (form["skipmfa"].toBoolean()) store.skippedMfa += device
        }
    }
    return json(userJson(issueToken(user), saml = false))
}

private fun StandInServer.findUser(username: String?, password: String?): User =
    store.users.firstOrNull { it.username.equals(username, ignoreCase = true) && it.password.isNotEmpty() && it.password == password }
        ?: throw HttpError(400, "invalid_grant", "The user name or password is incorrect.")

private fun StandInServer.issueToken(user: User): Token {
    val bytes = ByteArray(24).also { SecureRandom().nextBytes(it) }
    return Token(bytes.joinToString("") { "%02x".format(it) }, "bearer", user).also { store.tokens[it.value] = it }
}

private fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

private fun userJson(token: Token, saml: Boolean) = token.user.let { u ->
    jsonOf(
        "access_token" to token.value, "token_type" to token.type, "account_id" to u.accountId, "user_id" to u.id, "email" to u.email,
        "intercom_user_hash_android" to sha256("android:${u.id}"), "intercom_user_hash_ios" to sha256("ios:${u.id}"),
        "is_email_support_enabled" to u.emailSupport.toString(), "is_chat_support_enabled" to u.chatSupport.toString(),
        "is_phone_support_enabled" to u.phoneSupport.toString(), "isSamlLogin" to saml.toString(),
        "account_permission_scheme_name" to u.permissionScheme, "username" to u.username,
    )
}

internal fun StandInServer.resendMfaCode(call: Call): Reply {
    val body = call.json()
    val user = findUser(body.str("username"), body.str("password"))
    if (user.mfaCode == null) throw HttpError(400, "invalid_request", "Two-step verification is not on for this user.")
    val sent = (store.mfaResends[user.id] ?: 0) + 1
    if (sent > 5) throw HttpError(400, "mfa_sms_limit_exceeded", "Too many codes were sent. Try again later.")
    store.mfaResends[user.id] = sent
    return json(jsonOf())
}

internal fun StandInServer.logout(call: Call): Reply {
    val token = (call.header("Authorization") ?: "").trim().split(Regex("\\s+")).last()
    store.tokens.remove(token)
    return json(jsonOf())
}

/** SAML sign-in page: hands a token back to the app through its priredor://adminlogin link. */
internal fun StandInServer.samlPage(call: Call): Reply {
    val user = store.users.firstOrNull { it.saml && it.username.equals(call.query["username"], ignoreCase = true) }
    val params = if (user == null) {
        mapOf("errorMessage" to "No single sign-on account for ${call.query["username"] ?: ""}.")
    } else {
        val token = issueToken(user)
        mapOf(
            "access_token" to token.value, "token_type" to token.type, "account_id" to "${user.accountId}",
            "user_id" to "${user.id}", "isSamlLogin" to "true", "username" to user.username,
        )
    }
    val link = "priredor://adminlogin?" + params.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
    return html("Single sign-on", "<p><a id=\"continue\" href=\"${escape(link)}\">Continue to the app</a></p>")
}

/** ClearPass check page for a scanned code. */
internal fun StandInServer.clearPassPage(call: Call): Reply {
    val url = call.query["url"] ?: ""
    val verdict = if (Regex("^https?://healthpass\\.clearme\\.com/", RegexOption.IGNORE_CASE).containsMatchIn(url)) "Recognised ClearPass code" else "Not a ClearPass code"
    return html("ClearPass", "<p id=\"verdict\">$verdict</p><p>${escape(url)}</p>")
}

private fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

// Events

internal fun StandInServer.events(call: Call): Reply {
    val user = call.currentUser
    val now = Instant.now()
    val timestamp = call.query["timestamp"]?.lowercase() ?: "upcoming"
    val events = store.events.filter { store.canSee(user, it) }.filter { e ->
        val end = Dates.parse(e.fields.str("endDateUTC") ?: e.fields.str("dateUTC"))
        when (timestamp) {
            "all" -> true
            "past" -> end != null && end.isBefore(now)
            else -> end == null || !end.isBefore(now)
        }
    }
    return json(jsonOf("events" to events.map { store.eventJson(it, user, baseUrl) }))
}

/** GET /api/events/{id}: event null when it hasn't changed since modifiedDate. */
internal fun StandInServer.event(call: Call): Reply {
    val event = store.visibleEvent(call.currentUser, call.id())
    val since = Dates.parse(call.query["modifiedDate"])
    val unchanged = since != null && !event.modified.isAfter(since)
    return json(
        jsonOf(
            "event" to if (unchanged) JsonNull else store.eventJson(event, call.currentUser, baseUrl),
            "permissions" to store.permissions(event, call.currentUser),
        )
    )
}

internal fun StandInServer.faceSheetSettings(call: Call): Reply {
    val event = store.visibleEvent(call.currentUser, call.id())
    if ((store.permissions(event, call.currentUser).int("guestFaceSheet") ?: 0) < 1) throw HttpError(403, null, "No access to the face sheet of this event.")
    val since = Dates.parse(call.query["modifiedDate"])
    val settings = event.faceSheet?.takeIf { since == null || event.faceSheetModified.isAfter(since) }
    return json(jsonOf("eventId" to event.id, "listSettings" to settings?.get("listSettings"), "gridSettings" to settings?.get("gridSettings")))
}

internal fun StandInServer.relationshipTypes(call: Call): Reply {
    val since = Dates.parse(call.query["modifiedOnOrAfter"])
    val types = store.relationshipTypes.filter { it.accountId == call.currentUser.accountId && (since == null || !it.modified.isBefore(since)) }
    return json(jsonOf("accountRelationshipTypes" to types.map { jsonOf("id" to it.id, "name" to it.name) }))
}

internal fun StandInServer.seatingLog(call: Call): Reply {
    val event = store.visibleEvent(call.currentUser, call.id())
    return json(seatingLogPage(event, call.query["pageNumber"]?.toIntOrNull() ?: 1, call.query["pageSize"]?.toIntOrNull() ?: 10))
}

// Guests

private fun StandInServer.visibleGuest(call: Call): Pair<EventRec, GuestRec> {
    val guest = store.guestById(call.id()) ?: throw HttpError(404, null, "Guest ${call.id()} was not found.")
    return store.visibleEvent(call.currentUser, guest.eventId) to guest
}

internal fun StandInServer.consentFormUrl(call: Call): Reply {
    val (event, guest) = visibleGuest(call)
    if (event.fields.bool("consentFormEnabled") != true) throw HttpError(400, null, "Consent forms are off for this event.")
    return json(jsonOf("consentFormUrl" to "$baseUrl/consentform/${guest.syncId}"))
}

internal fun StandInServer.consentFormFile(call: Call): Reply {
    val (_, guest) = visibleGuest(call)
    val signed = store.signedConsentForms[guest.id] ?: throw HttpError(404, null, "The guest has not signed the consent form.")
    val name = listOfNotNull(guest.data.str("firstName"), guest.data.str("lastName")).joinToString(" ")
    return Reply(200, "application/pdf", pdf("Consent form signed by $name on ${Dates.format(signed)} UTC"))
}

/** The page a guest signs the consent form on; signing marks the guest's PDF as generated. */
internal fun StandInServer.consentFormPage(call: Call, sign: Boolean): Reply {
    val guest = store.guests.firstOrNull { it.syncId == call.groups[0] && it.deletedVersion == null } ?: throw HttpError(404, null, "Unknown consent form.")
    val event = store.event(guest.eventId) ?: throw HttpError(404, null, "Unknown consent form.")
    if (!sign) {
        return html("Consent form", "<p>${escape(event.fields.str("name") ?: "")}</p><form method=\"post\"><button type=\"submit\">I agree</button></form>")
    }
    store.signedConsentForms[guest.id] = Dates.now()
    guest.version = ++event.version
    push("private-${event.id}", "guestUpdate", jsonOf("anchor" to jsonOf("version" to event.version), "guest" to store.guestJson(guest, baseUrl)))
    return html("Consent form", "<p>Thank you, the form is signed.</p>")
}

internal fun StandInServer.uploadPicture(call: Call): Reply {
    val (event, guest) = visibleGuest(call)
    val image = call.json().str("ImageData")?.let { runCatching { Base64.getMimeDecoder().decode(it) }.getOrNull() }
        ?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "invalid_request", "ImageData must be a base64 image.")
    val path = "files/pictures/guest/${guest.id}-${store.newId()}.png"
    store.files[path] = FileRec(image, "image/png", auth = false)
    guest.data["imageUrl"] = JsonPrimitive(path)
    guest.version = ++event.version
    push("private-${event.id}", "guestUpdate", jsonOf("anchor" to jsonOf("version" to event.version), "guest" to store.guestJson(guest, baseUrl)))
    return json(jsonOf("imageUrl" to store.absoluteUrl(baseUrl, path)))
}

internal fun StandInServer.supportMail(call: Call): Reply {
    val body = call.json()
    if (listOf("from", "subject", "body").any { body.str(it).isNullOrBlank() }) throw HttpError(400, "invalid_request", "from, subject and body are required.")
    store.supportMessages += body
    return json(jsonOf())
}

// Pusher, files

/** The auth endpoint of pusher-java-client's HttpAuthorizer (form socket_id, channel_name). */
internal fun StandInServer.pusherAuth(call: Call): Reply {
    val form = call.form()
    val socketId = form["socket_id"] ?: throw HttpError(400, "invalid_request", "socket_id is missing.")
    val channel = form["channel_name"] ?: throw HttpError(400, "invalid_request", "channel_name is missing.")
    val user = call.currentUser
    val account = channel.removePrefix("private-account-").takeIf { it != channel }?.toIntOrNull()
    val event = channel.removePrefix("private-").takeIf { it != channel }?.toIntOrNull()
    when {
        account != null -> if (account != user.accountId) throw HttpError(403, null, "Not your account's channel.")
        event != null -> store.visibleEvent(user, event)
        else -> throw HttpError(403, null, "Unknown channel $channel.")
    }
    return json(jsonOf("auth" to signPusher(socketId, channel)))
}

internal fun StandInServer.file(call: Call): Reply {
    val file = store.files[call.groups[0]] ?: throw HttpError(404, null, "No such file: ${call.groups[0]}")
    if (file.auth && authenticate(call) == null) throw HttpError(401, null, "Authorization has been denied for this request.")
    return Reply(200, file.contentType, file.bytes)
}

/** A one-page PDF holding one line of text. */
private fun pdf(text: String): ByteArray {
    val line = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val content = "BT /F1 12 Tf 50 780 Td ($line) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
