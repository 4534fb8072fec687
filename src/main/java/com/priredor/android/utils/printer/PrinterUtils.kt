/*
 * Wraps the label-printer SDK: it rebuilds a Printer configuration from a NetPrinter saved as JSON
 * in preferences plus a saved port name, then opens a session to probe the connection, read the
 * loaded label or print a bitmap. Each session follows the same order: set printerInfo, call
 * startCommunication, do the work, call endCommunication. Label indexes from getPaperFormat feed
 * isLabelContinuous and getPaperSize, which turn the SDK's label names into millimetre sizes.
 * Separately, it builds badge HTML by merging a bundled template, a stylesheet in internal storage
 * and markup from the caller.
 */
package com.priredor.android.utils.printer

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.brother.ptouch.sdk.LabelInfo
import com.brother.ptouch.sdk.NetPrinter
import com.brother.ptouch.sdk.Printer
import com.brother.ptouch.sdk.PrinterInfo
import com.google.gson.Gson
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.BadgeTemplateOrientationType
import com.priredor.android.utils.StringUtils
import com.priredor.android.utils.matchesQLPrinterFormat

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state apart from the companion's cached instance; every method builds its own Printer
 * object, so calls don't share an SDK session.
 */
class PrinterUtils {

    companion object {
        private var instance: PrinterUtils? = null
        /**
         * Hyphenated model names built from underscore literals, e.g. QL_710W becomes QL-710W; the
         * methods below convert the other way before Model.valueOf.
         */
        val PRINTER_MODELS = arrayOf<String>(
            "QL_710W".replace("_", "-"),
            "QL_720NW".replace("_", "-"),
            "QL_810W".replace("_", "-"),
            "QL_820NWB".replace("_", "-")
        )

        // paper height in mm
        const val PRINTER_SETTINGS_MIN_PAPER_HEIGHT_MILLIMETERS = 1
        /**
         * Bounds for the paper-height setting; getPaperSize uses the default of 97 when the stored
         * height reads 0.
         */
        const val PRINTER_SETTINGS_MAX_PAPER_HEIGHT_MILLIMETERS = 500
        const val PRINTER_SETTINGS_DEFAULT_PAPER_HEIGHT_MILLIMETERS = 97

        // badge template filenames
        const val BADGE_TEMPLATE_HTML_FILENAME = "badge_template.html"
        const val BADGE_TEMPLATE_CSS_FILENAME = "style.css"
        /**
         * Alternative stylesheet name; getBadgeTemplateHTMLContent below reads only style.css.
         */
        const val BADGE_TEMPLATE_DEFAULT_CSS_FILENAME = "style_kitkat.css"

        /**
         * Creates the shared instance on the first call and returns the cached one afterwards; the
         * constructor stays public, so other instances can still exist.
         */
        fun getInstance() = instance ?: PrinterUtils().also {
            instance = it
        }
    }

    /**
     * Reports through callBack, synchronously on the calling thread, whether a session with the
     * saved printer can be opened; with no saved printer it reports false.
     */
    fun isPrinterConnected(preferencesManager: PreferencesManager, callBack: (Boolean) -> Unit) {
        preferencesManager.read("PRINTER_SETTINGS_SELECTED_PRINTER")?.run {
            val printer = Gson().fromJson(this, NetPrinter::class.java)
            val printerInfo = Printer().apply {
                setBluetooth(BluetoothAdapter.getDefaultAdapter())
            }
            try {
                printerInfo.printerInfo.run {
                    // A missing port preference makes !! throw, and the catch turns that into
                    // false, as it does for a model name unknown to valueOf.
                    port = PrinterInfo.Port.valueOf(preferencesManager.read("PRINTER_SETTINGS_PRINTER_PORT")!!)
                    var printerModel = this.printerModel.name
                    if (port != PrinterInfo.Port.BLUETOOTH) {
                        // Network ports: take the second space-separated word of the model name
                        // and swap hyphens for underscores to match the Model enum, e.g. "X
                        // QL-820NWB" gives QL_820NWB.
                        printerModel = printer.modelName.split(" ")[1].replace("-", "_")
                    } else if (printer.modelName.matchesQLPrinterFormat()) {
                        // Bluetooth names in the QL format lose their last four characters; other
                        // Bluetooth names keep the SDK's default model.
                        printerModel = printer.modelName.substring(
                            0,
                            printer.modelName.length - 4
                        ).replace("-", "_")
                    }
                    this.printerModel = PrinterInfo.Model.valueOf(printerModel)
                    ipAddress = printer.ipAddress
                    macAddress = printer.macAddress
                    printerInfo.printerInfo = this
                }
                // Start Communication
                val result = printerInfo.startCommunication()
                // The session is closed at once, since only the start result matters here.
                printerInfo.endCommunication()
                return@run callBack(result)
            } catch (e: Exception) {
                return@run callBack(false)
            }
        } ?: callBack(false)
    }

    /**
     * Opens a session with the given printer and hands back the label index the SDK reports, plus
     * whether communication started. Nothing here is caught, so a bad port string or model name
     * throws to the caller.
     */
    fun getPaperFormat(
        selectedPrinter: NetPrinter,
        port: String,
        context: Context,
        callBack: (Int, Boolean) -> Unit
    ) {
        val printer = Printer()
        printer.setBluetooth(BluetoothAdapter.getDefaultAdapter())
        val printerInfo = printer.printerInfo
        printerInfo.port = PrinterInfo.Port.valueOf(port)

        var modelName = selectedPrinter.modelName
        when (printerInfo.port) {
            PrinterInfo.Port.BLUETOOTH -> {
                if (modelName.matchesQLPrinterFormat()) {
                    // remove last 4 chars
                    modelName = modelName.substring(
                        0,
                        modelName.length - 4
                    ).replace("-", "_")
                }
            }
            else -> {
                modelName = modelName.split(" ")[1].replace("-", "_")
            }
        }
        printerInfo.printerModel = PrinterInfo.Model.valueOf(modelName)
        printerInfo.ipAddress = selectedPrinter.ipAddress
        printerInfo.macAddress = selectedPrinter.macAddress
        printerInfo.workPath = context.filesDir.absolutePath
        printer.printerInfo = printerInfo

        // Start Communication
        val result = printer.startCommunication()
        for (i in 1..18) {
            printerInfo.labelNameIndex = i
            printer.printerInfo = printerInfo
        }
        // labelInfo is read while the session is still open, before endCommunication.
        val labelInfo = printer.labelInfo
        printer.endCommunication()
        return callBack(labelInfo.labelNameIndex, result)
    }

    /**
     * Continuous rolls are told apart from die-cut labels by the absence of H in the QL700 label
     * name; index -1 stands for no label and gives false.
     */
    fun isLabelContinuous(labelIndex: Int): Boolean {
        if (labelIndex != -1) {
            return !LabelInfo.QL700.valueFromID(LabelInfo.QL700.getId(labelIndex))?.name?.contains(
                "H"
            )!!
        } else {
            return false
        }
    }

    /**
     * Returns width to height in millimetres. A die-cut name of the form W<width>H<height> is
     * split on H, so W62H29 gives 62 to 29. A continuous name has RB and W removed for the width,
     * so W62RB gives 62, and takes its height from the saved setting, falling back to 97 when that
     * reads 0. Index -1 gives 0 to 0.
     */
    fun getPaperSize(labelIndex: Int, preferencesManager: PreferencesManager): Pair<Int, Int> {
        return if (labelIndex != -1) {
            val label = LabelInfo.QL700.valueFromID(LabelInfo.QL700.getId(labelIndex)).name
            if (label.contains("H")) {
                val labelComponents = label.split("H")
                labelComponents[0].replace("W", "").toInt() to labelComponents[1].toInt()
            } else {
                label.replace("RB", "").replace("W", "").toInt() to
                        (if (preferencesManager.readInt("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS") == 0)
                            PRINTER_SETTINGS_DEFAULT_PAPER_HEIGHT_MILLIMETERS
                        else
                            preferencesManager.readInt("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS"))
            }
        } else {
            0 to 0
        }
    }

    /**
     * Returns the badge page: the bundled template with :css replaced by the stylesheet text and
     * :html replaced by the caller's markup, with null markup treated as empty.
     */
    fun getBadgeTemplateHTMLContent(context: Context, html: String?): String? {
        val pathToInternalDir = context.filesDir
        val htmlTemplate = File(pathToInternalDir, BADGE_TEMPLATE_HTML_FILENAME)
        try {
            // The asset is copied over the internal-storage copy on every call; if copying fails,
            // the error is only printed and any older copy is used.
            val assetsInputStream = context.resources
                .assets
                .open("file/$BADGE_TEMPLATE_HTML_FILENAME")
            val size = assetsInputStream.available()
            val buffer = ByteArray(size)
            assetsInputStream.read(buffer)
            val writer = File(pathToInternalDir, htmlTemplate.name).outputStream()
            writer.write(buffer)
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The stylesheet is not copied here, so it must already be in internal storage.
        val cssTemplate = File(
            pathToInternalDir,
            BADGE_TEMPLATE_CSS_FILENAME
        )
        try {
            val htmlStringContent = this.getStringFromFilePath(htmlTemplate.path)
            val cssReplacedContent = try {
                val cssStringContent = this.getStringFromFilePath(cssTemplate.path)
                // A null template ends the method with null; a missing stylesheet lands in the
                // catch, and the template comes back with :css untouched.
                htmlStringContent?.replace(":css", cssStringContent ?: "") ?: return null
            } catch (e: Exception) {
                e.printStackTrace()
                return htmlStringContent
            }
            try {
                return cssReplacedContent.replace(":html", html ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                return cssReplacedContent
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @Throws(Exception::class)
    fun getStringFromFilePath(filePath: String): String? {
        val file = File(filePath)
        val fileInputStream = file.inputStream()
        val content = StringUtils.convertStreamToString(fileInputStream)
        // Make sure you close all streams.
        fileInputStream.close()
        return content
    }

    /**
     * Prints the bitmap on the saved printer from a GlobalScope coroutine on the default
     * dispatcher, so the call returns at once; listener callbacks are always posted to the main
     * thread.
     */
    fun printGuest(preferencesManager: PreferencesManager, orientationId: Int, bitmap: Bitmap?, context: Context?, listener: PrintListener?) {
        GlobalScope.launch {
            var status: PrinterInfo.ErrorCode? = null
            preferencesManager.read("PRINTER_SETTINGS_SELECTED_PRINTER")?.also { selectedPrinter ->
                val printer = Gson().fromJson(selectedPrinter, NetPrinter::class.java)
                val printerInfo = Printer().apply {
                    setBluetooth(BluetoothAdapter.getDefaultAdapter())
                }
                try {
                    printerInfo.printerInfo.run {
                        port = PrinterInfo.Port.valueOf(preferencesManager.read("PRINTER_SETTINGS_PRINTER_PORT")!!)
                        var printerModel = this.printerModel.name
                        if (port != PrinterInfo.Port.BLUETOOTH) {
                            printerModel = printer.modelName.split(" ")[1].replace("-", "_")
                        } else if (printer.modelName.matchesQLPrinterFormat()) {
                            printerModel = printer.modelName.substring(
                                0,
                                printer.modelName.length - 4
                            ).replace("-", "_")
                        }
                        // landscape badges are printed in portrait when the paper is wider than it is tall
                        val orientation = if (orientationId == BadgeTemplateOrientationType.HORIZONTAL.value) PrinterInfo.Orientation.LANDSCAPE else PrinterInfo.Orientation.PORTRAIT
                        val width = preferencesManager.readInt("PRINTER_SETTINGS_PAPER_WIDTH_MILLIMETERS")
                        val height = preferencesManager.readInt("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS")
                        // For example, paper 62 wide and 29 high turns a landscape request into
                        // portrait.
                        this.orientation = if (orientation == PrinterInfo.Orientation.LANDSCAPE && width > height) {
                            PrinterInfo.Orientation.PORTRAIT
                        } else {
                            orientation
                        }
                        this.printerModel = PrinterInfo.Model.valueOf(printerModel)
                        // Fixed job settings: scale to the page, centre the image, print one copy,
                        // cut after printing and use no left or top margin.
                        this.printMode = PrinterInfo.PrintMode.FIT_TO_PAGE
                        this.pjDensity = 0
                        this.rjDensity = 0
                        this.halftone = PrinterInfo.Halftone.ERRORDIFFUSION
                        this.align = PrinterInfo.Align.CENTER
                        this.isAutoCut = true
                        this.numberOfCopies = 1
                        // Print quality is the enum entry whose ordinal equals the stored int; an
                        // out-of-range value leaves it null.
                        this.printQuality = PrinterInfo.PrintQuality.values().firstOrNull {
                            it.ordinal == preferencesManager.readInt("PRINTER_SETTINGS_PRINT_QUALITY")
                        }
                        this.margin.left = 0
                        this.margin.top = 0
                        this.ipAddress = printer.ipAddress
                        this.macAddress = printer.macAddress
                        this.workPath = context?.filesDir?.absolutePath
                        val labelId = preferencesManager.readInt("PRINTER_SETTINGS_PAPER_LABEL_ID")
                        // Only SDK label indexes 1 to 18 are printed; any other stored ID skips
                        // the session entirely, and status stays null.
                        if (labelId in 1..18) {
                            this.labelNameIndex = labelId
                            printerInfo.printerInfo = this
                            if (printerInfo.startCommunication()) {
                                val printerStatus = printerInfo.printImage(bitmap)
                                Log.d(
                                    PrinterUtils::class.java.name,
                                    "i: ${this.labelNameIndex}; status: ${printerStatus.errorCode.name}"
                                )
                                status = printerStatus.errorCode
                            } else {
                                // A failed start notifies the listener of disconnection; the block
                                // at the end still runs afterwards and calls onPrintEnd.
                                GlobalScope.launch(Dispatchers.Main) {
                                    listener?.onPrinterDisconnected()
                                }
                            }
                            printerInfo.endCommunication()
                        }
                    }
                } catch (e: Exception) {
                    // Failures are only logged, and status keeps whatever value it had.
                    e.message?.run {
                        Log.e(PrinterUtils::class.java.name, this)
                    }
                }
            } ?: kotlin.run {
                // With no saved printer, this runs on Main, and onPrintEnd is never called.
                GlobalScope.launch(Dispatchers.Main) {
                    listener?.onPrinterDisconnected()
                }
                return@launch
            }
            GlobalScope.launch(Dispatchers.Main) {
                // ERROR_NONE is passed on as null, and any other code as itself.
                if (status?.ordinal == PrinterInfo.ErrorCode.ERROR_NONE.ordinal) {
                    listener?.onPrintEnd(null)
                } else {
                    listener?.onPrintEnd(status)
                }
            }
        }
    }

    fun doPaperDimensionsMatchWithBadgeTemplate(
        templateWidth: Int,
        templateHeight: Int,
        currentWidth: Int,
        currentHeight: Int,
    ): Boolean {
        // Needs both sides equal in the same order, so 62 by 29 against 29 by 62 gives false.
        return templateWidth == currentWidth && templateHeight == currentHeight
    }

    /**
     * Receives print outcomes from printGuest, always on the main thread.
     */
    open interface PrintListener {
        fun onPrinterDisconnected()
        fun onPrintEnd(status: PrinterInfo.ErrorCode?)
    }
}
