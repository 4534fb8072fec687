/*
 * Keeps a private copy of a version list XML in the app's internal files directory, merges in
 * entries from a bundled asset copy, and uses that list to decide whether the running app version
 * calls for a forced sync or logout. isAppNeedingUpdate calls parseXML. On the first run parseXML
 * copies the asset into the local file. On later runs it copies the asset to a temporary file,
 * appends any version whose name is missing locally, and then reads the local file back.
 * updateVersions rewrites every forceSync and forceLogout value in the local file to false;
 * because the merge only adds names not already present, those false values are not restored from
 * the asset on later parses. Reads go through an XmlPullParser, while edits load the file as a DOM
 * Document and write it back whole with a Transformer.
 */
package com.priredor.android.manager

import android.content.Context
import android.util.Log
import com.priredor.android.utils.ApplicationUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.xml.sax.SAXException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class AppUpdateManager(private val context: Context) {

    /**
     * File paths built from this directory and the openFileInput/openFileOutput calls both resolve
     * LOCAL_FILENAME in the app's files directory, so both access styles see the same file.
     */
    private val directory = context.filesDir

    /**
     * Checks XML and definds if is necessary an app update.
     */
    fun isAppNeedingUpdate(): Version? {
        val xmlVersions = parseXML()
        val version = ApplicationUtils.getVersionName()
        // Prefers the entry whose name equals the running version name; otherwise it takes the
        // last flagged entry in file order, or null if there is none. Example: entries 1.0 (sync),
        // 1.1 (no flags) and 1.2 (logout) with version 1.3 returns 1.2. With version 1.1 it
        // returns the unflagged 1.1 entry, so callers must still check its flags.
        return xmlVersions.find { ve -> ve.name == version } ?: xmlVersions.findLast { ve -> ve.forceLogout || ve.forceSync }
    }

    /**
     * Gets local XML file in the internal directory and parses into a XML Doc Object
     */
    private fun getLocalDocument(): Document? {
        val documentBuilderFactory = DocumentBuilderFactory.newInstance()
        try {
            val documentBuilder = documentBuilderFactory.newDocumentBuilder()
            // A missing file makes openFileInput throw FileNotFoundException, which is an
            // IOException and ends up returning null.
            return documentBuilder.parse(context.openFileInput(LOCAL_FILENAME))
        } catch (e: ParserConfigurationException) {
            e.printStackTrace()
        } catch (e: SAXException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A null result makes both editing callers return without writing anything.
        return null
    }

    /**
     * Updates all 'forceSync' and 'forceLogout' options to false
     */
    fun updateVersions() {
        val localDocument = getLocalDocument() ?: return

        val versions = localDocument.getElementsByTagName(XML_VERSION_ELEMENT_NAME)

        for (i in 0 until versions.length) {
            val version = versions.item(i)
            // Only direct children of each version element are checked, so nested or misplaced
            // flag tags stay unchanged.
            val params = version.childNodes
            for (j in 0 until params.length) {
                val param = params.item(j)
                if (XML_FORCE_SYNC_ELEMENT_NAME == param.nodeName
                        || XML_FORCE_LOGOUT_ELEMENT_NAME == param.nodeName) {
                    // Writes the literal "false", which parseBoolean reads back as false.
                    param.textContent = java.lang.Boolean.FALSE.toString()
                }
            }
        }

        updateLocalFile(localDocument)
    }

    /**
     * Parse XML values to a ArrayList
     *
     * @return ArrayList with Versions contents
     */
    private fun parseXML(): ArrayList<Version> {
        val file = File(directory, LOCAL_FILENAME)

        // An existing local file takes the merge path; otherwise the asset is copied as-is.
        if (file.exists()) {
            try {
                var inStream: InputStream? = getResourceFile()
                if (inStream != null) {
                    // If the asset cannot be opened, no temporary file is written. Opening it
                    // below then throws FileNotFoundException, caught as IOException, unless an
                    // earlier copy remains, and the merge is skipped.
                    createTemporaryFile(inStream)
                }
                val fileTemp = File(directory, LOCAL_FILENAME_TEMPORARY)
                inStream = FileInputStream(fileTemp)

                val resoiurceVersions = getVersionsFromInputStream(inStream)
                // Local names are read once before the loop and matched by name only, so an asset
                // entry whose flags differ from an existing local entry is never applied. Example:
                // asset 1.0, 1.1, 1.2 against local 1.0, 1.1 appends only 1.2.
                val localVersions = getVersionsFromInputStream(FileInputStream(file))
                for (version in resoiurceVersions) {
                    if (localVersions.none { v -> v.name == version.name }) {
                        // Each missing version costs a full reload and rewrite of the local file,
                        // and versions are appended in asset order.
                        updateLocalFileWithNewVersion(version)
                    }
                }
                // This is reached only when no IOException occurred above.
                fileTemp.delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            val inStream = getResourceFile()
            if (inStream != null) {
                createLocalFile(inStream)
            }
        }
        // The local file must exist here; otherwise FileInputStream throws FileNotFoundException,
        // which this method does not catch.
        return getVersionsFromInputStream(FileInputStream(file))
    }

    /**
     * Parse XML values to a ArrayList
     *
     * @param inputStream XML file stream
     * @returns arraylist of versions
     */
    private fun getVersionsFromInputStream(inputStream: InputStream): ArrayList<Version> {
        val versions = ArrayList<Version>()
        // Tracks the version being filled, and stays null until the first version tag, so name or
        // flag tags before it are ignored.
        var version: Version? = null
        val factory: XmlPullParserFactory
        try {
            factory = XmlPullParserFactory.newInstance()
            val xpp = factory.newPullParser()
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            xpp.setInput(inputStream, "UTF-8")
            var eventType = xpp.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    val name = xpp.name
                    if (XML_VERSION_ELEMENT_NAME == name) {
                        // Every version tag starts a new entry, and the name and flag tags that
                        // follow fill the most recent one, whatever their nesting.
                        version = Version()
                        versions.add(version)
                    } else if (version != null) {
                        when (name) {
                            XML_VERSION_NAME_ELEMENT_NAME -> {
                                // nextText returns the element's text and leaves the parser on its
                                // end tag, so the next() call below moves past it.
                                val versionName = xpp.nextText()
                                version.name = versionName
                            }
                            XML_FORCE_SYNC_ELEMENT_NAME -> {
                                val forceSync = xpp.nextText()
                                // parseBoolean is true only for "true" in any letter case; any
                                // other text, including empty text, gives false.
                                version.forceSync = java.lang.Boolean.parseBoolean(forceSync)
                            }
                            XML_FORCE_LOGOUT_ELEMENT_NAME -> {
                                val forceLogout = xpp.nextText()
                                version.forceLogout = java.lang.Boolean.parseBoolean(forceLogout)
                            }
                        }
                    }
                }
                eventType = xpp.next()
            }
        } catch (xppe: XmlPullParserException) {
            // After a parse or read error, the entries collected so far are still returned as a
            // partial list.
            Log.e("AppUpdateManager", xppe.toString())
        } catch (ioe: IOException) {
            Log.e("AppUpdateManager", ioe.toString())
        }
        return versions
    }

    /**
     * Adds a new XML node 'version' to the local file with a 'name', 'forceSync' and 'forceLogout' values
     *
     * @param version the version that needs to be added to the local file
     */
    private fun updateLocalFileWithNewVersion(version: Version) {
        // Reloading from disk on each call keeps versions appended earlier in the same merge loop.
        val localDocument = getLocalDocument() ?: return

        val document = localDocument.documentElement

        val xmlVersion = localDocument.createElement(XML_VERSION_ELEMENT_NAME)
        val xmlName = localDocument.createElement(XML_VERSION_NAME_ELEMENT_NAME)
        val xmlForceSync = localDocument.createElement(XML_FORCE_SYNC_ELEMENT_NAME)
        val xmlForceLogout = localDocument.createElement(XML_FORCE_LOGOUT_ELEMENT_NAME)

        xmlName.appendChild(localDocument.createTextNode(version.name))
        xmlVersion.appendChild(xmlName)
        xmlForceSync.appendChild(localDocument.createTextNode(version.forceSync.toString()))
        xmlVersion.appendChild(xmlForceSync)
        xmlForceLogout.appendChild(localDocument.createTextNode(version.forceLogout.toString()))
        xmlVersion.appendChild(xmlForceLogout)
        // Appended as the root's last child, so the new entry comes after existing ones and wins
        // findLast among flagged entries.
        document.appendChild(xmlVersion)

        updateLocalFile(localDocument)
    }

    private fun updateLocalFile(doc: Document) {
        try {
            val tf = TransformerFactory.newInstance()
            val transformer = tf.newTransformer()
            val source = DOMSource(doc)
            // MODE_PRIVATE replaces the file's previous contents with the serialized document.
            val result = StreamResult(context.openFileOutput(LOCAL_FILENAME, Context.MODE_PRIVATE))
            transformer.transform(source, result)
        } catch (e: TransformerException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Get XML file from assets
     *
     * @return the file stream
     */
    private fun getResourceFile(): InputStream? {
        try {
            // Returns null when the asset cannot be opened, and both callers then skip their copy.
            return context.resources.assets.open("file/app_update_versions.xml")
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Creates a local XML file
     *
     * @param inStream the input stream
     */
    private fun createLocalFile(inStream: InputStream) {
        // Copies with one buffer sized by available() and a single read call, then writes that
        // buffer to the local file.
        val buffer = ByteArray(inStream.available())
        inStream.read(buffer)
        val file = File(directory, LOCAL_FILENAME)
        val outputStream = FileOutputStream(file)
        outputStream.write(buffer)
        outputStream.close()
    }

    /**
     * Creates a local temporary XML file
     *
     * @param inStream the input stream
     */
    private fun createTemporaryFile(inStream: InputStream) {
        val buffer = ByteArray(inStream.available())
        inStream.read(buffer)
        // parseXML reads this file for the merge and deletes it afterwards.
        val file = File(directory, LOCAL_FILENAME_TEMPORARY)
        val outputStream = FileOutputStream(file)
        outputStream.write(buffer)
        outputStream.close()
    }

    /**
     * File names are relative to the files directory, and the tag names are shared by the pull
     * parser and the DOM edits.
     */
    companion object {
        private const val LOCAL_FILENAME = "AppUpdateVersions.xml"
        private const val LOCAL_FILENAME_TEMPORARY = "AppUpdateVersionsTemporary.xml"
        private const val XML_VERSION_ELEMENT_NAME = "version"
        private const val XML_VERSION_NAME_ELEMENT_NAME = "name"
        private const val XML_FORCE_SYNC_ELEMENT_NAME = "forceSync"
        private const val XML_FORCE_LOGOUT_ELEMENT_NAME = "forceLogout"
    }
}
