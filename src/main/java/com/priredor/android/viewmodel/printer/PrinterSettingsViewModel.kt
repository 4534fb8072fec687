/*
 * Builds the ordered list of printer settings rows for one event and saves the user's changes back
 * to preferences. A switchMap on a change flag loads the event's badge template from the
 * repository. Each template emission rebuilds every row through combineLatestData, using stored
 * preferences and the connection flag. forceUpdate sets that flag to start a rebuild.
 * getPaperFormat, saveAutoPrintValue and savePrintQuality only write preferences, which the next
 * rebuild reads.
 */
package com.priredor.android.viewmodel.printer

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.brother.ptouch.sdk.NetPrinter
import com.brother.ptouch.sdk.PrinterInfo
import com.google.gson.Gson
import com.segment.analytics.Properties
import com.priredor.android.MainApplication
import com.priredor.android.R
import com.priredor.android.enums.printer.PrinterSettingsViewType
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.BadgeTemplate
import com.priredor.android.networking.BadgePrintingService
import com.priredor.android.repository.BadgeTemplateRepository
import com.priredor.android.utils.printer.PrinterUtils

/**
 * eventId chooses which event's badge template the repository loads.
 */
class PrinterSettingsViewModel(application: Application, val eventId: Int) :
    AndroidViewModel(application) {

    private val appDatabase: AppDatabase
    private val preferencesManager: PreferencesManager
    private val printerUtils: PrinterUtils
    /**
     * Trigger for the switchMap in createPrinterSettingsItems. It starts false, and each
     * assignment makes the switchMap call getLiveBadgeTemplateFor again, even when the value does
     * not change.
     */
    private val mutableDidChangeSettings = MutableLiveData(false)
    /**
     * Read by combineLatestData to pick the printer row's description and to enable or disable the
     * paper-size row. Changing it through forceUpdate also starts a rebuild.
     */
    var isPrinterConnected = false
    private val badgePrintingService: BadgePrintingService = BadgePrintingService.instance
    private val badgeRepository: BadgeTemplateRepository
    /**
     * Replaced during construction by the MediatorLiveData from createPrinterSettingsItems. The
     * replacement sticks because this initializer runs before the init block below.
     */
    private var printerSettingsItemViews: MutableLiveData<List<PrinterSettingsItemView>> =
        MutableLiveData()
    /**
     * The getter reads the field on each access, so callers get the mediator installed in init.
     */
    val viewItems: LiveData<List<PrinterSettingsItemView>>
        get() = printerSettingsItemViews

    /**
     * The flag is set before the trigger, so the rebuild it starts reads the new connection state.
     * LiveData's setValue requires the main thread.
     */
    fun forceUpdate(connected: Boolean) {
        isPrinterConnected = connected
        mutableDidChangeSettings.value = true
    }

    init {
        appDatabase = MainApplication.getDatabase()
        preferencesManager = PreferencesManager.getInstance((getApplication() as Context))
        printerUtils = PrinterUtils.getInstance()
        badgeRepository = BadgeTemplateRepository(
            badgePrintingService,
            preferencesManager,
            appDatabase
        )

        // This must come after the assignments above, because the sources it registers use
        // badgeRepository and preferencesManager.
        createPrinterSettingsItems()
    }

    private fun createPrinterSettingsItems() {
        // Nothing loads until viewItems has an active observer. The starting false value then
        // causes the first template load.
        val liveBadgeTemplate =
            Transformations.switchMap(mutableDidChangeSettings) { _ ->
                badgeRepository.getLiveBadgeTemplateFor(eventId)
            }

        val mediatorLiveData: MediatorLiveData<List<PrinterSettingsItemView>> =
            MediatorLiveData()

        // Each emission, including a null template, builds a fresh list and replaces the previous
        // one whole.
        mediatorLiveData.addSource(liveBadgeTemplate) { badgeTemplate ->
            mediatorLiveData.value =
                combineLatestData(badgeTemplate)
        }

        printerSettingsItemViews = mediatorLiveData
    }

    /**
     * Produces the rows in a fixed order: header, printer, paper size, custom length (only for
     * continuous paper), auto print, then print quality. Reading the print-quality preference
     * writes a default first if none is stored.
     */
    private fun combineLatestData(
        badgeTemplate: BadgeTemplate?
    ): MutableList<PrinterSettingsItemView> {

        val printerSettingsList: MutableList<PrinterSettingsItemView> = mutableListOf()

        var header = DefaultPrinterSettingsItemView(
            viewTypeId = PrinterSettingsViewType.HEADER,
            name = getApplication<Application>().getString(R.string.printer_settings)
        )
        printerSettingsList.add(header)

        val name =
            preferencesManager.read(PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_SELECTED_PRINTER)

        // The selected printer is stored as Gson JSON of a NetPrinter. Null here means no printer
        // has been chosen.
        val printer: NetPrinter? = if (name != null) {
            Gson().fromJson(name, NetPrinter::class.java)
        } else {
            null
        }

        val printerName = printer?.modelName

        // The select-printer prompt is shown when there is no model name or when not connected. So
        // a saved printer still shows the prompt while disconnected.
        val targetPrinterName = if (printerName == null || !isPrinterConnected) {
            (getApplication<Application>() as MainApplication).getString(
                R.string.select_printer
            )
        } else printerName
        val printerSettingsItemWithName = DefaultPrinterSettingsItemView(
            viewTypeId = PrinterSettingsViewType.PRINTER,
            name = getApplication<Application>().getString(R.string.printer_item_title),
            description = targetPrinterName
        )
        printerSettingsList.add(printerSettingsItemWithName)

        var paperType = ""
        var paperDimensions = ""


        val paperWidth =
            preferencesManager.readInt("PRINTER_SETTINGS_PAPER_WIDTH_MILLIMETERS")
        val paperHeight =
            preferencesManager.readInt("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS")
        val isContinuousPaper =
            preferencesManager.readBoolean("PRINTER_SETTINGS_PAPER_TYPE_IS_CONTINUOUS")

        // For example, width 62 gives "62 mm" for continuous paper. With height 29, die-cut paper
        // gives "62 mm x 29 mm".
        if (isContinuousPaper) {
            paperType = "$paperWidth mm"
        } else {
            paperType = "$paperWidth mm x $paperHeight mm"
        }
        // With no template, 0 x 0 is passed to the dimension check.
        val badgeTemplateWidth = badgeTemplate?.widthMM?.toInt() ?: 0
        val badgeTemplateHeight = badgeTemplate?.heightMM?.toInt() ?: 0
        val didBadgeTemplateMatchPrintDimensions =
            printerUtils.doPaperDimensionsMatchWithBadgeTemplate(
                badgeTemplateWidth,
                badgeTemplateHeight,
                paperWidth,
                paperHeight
            )
        // The dimension check's result picks which of the two description strings the paper row
        // shows.
        paperDimensions =
            if (didBadgeTemplateMatchPrintDimensions) getApplication<Application>().getString(
                R.string.printer_settings_update_badge_designs
            ) else getApplication<Application>().getString(R.string.printer_settings_different_sizes)


        // This row is enabled only while isPrinterConnected is true. paperSize carries the text
        // built above.
        val printerSettingsPaperItem =
            PaperSizePrinterSettingsItemView(
                viewTypeId = PrinterSettingsViewType.DIMENSION,
                name = getApplication<Application>().getString(R.string.detect_paper_format_item_title),
                description = paperDimensions,
                isSettingEnabled = isPrinterConnected,
                paperSize = paperType
            )
        printerSettingsList.add(printerSettingsPaperItem)

        // Shown only for continuous paper with a stored printer. It reads the height key, which
        // for continuous paper holds the custom length.
        if (isContinuousPaper && name != null) {
            val customPaperLength =
                preferencesManager.readInt("PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS")
            val printerSettingsCustomItem = DefaultPrinterSettingsItemView(
                viewTypeId = PrinterSettingsViewType.CUSTOM_LENGTH,
                name = getApplication<Application>().getString(R.string.custom_paper_length_item_title),
                description = "$customPaperLength mm"
            )
            printerSettingsList.add(printerSettingsCustomItem)
        }

        val autoPrint =
            preferencesManager.readBoolean("PRINTER_SETTINGS_AUTO_PRINT")
        val printerAutoPrintItem = AutoPrintPrinterSettingsItemView(
            viewTypeId = PrinterSettingsViewType.AUTO_PRINT,
            name = getApplication<Application>().getString(R.string.auto_print_item_title),
            isAutoPrintEnabled = autoPrint
        )
        printerSettingsList.add(printerAutoPrintItem)

        // The first rebuild stores HIGH_RESOLUTION's ordinal as the default, so building the list
        // also writes preferences.
        if (!preferencesManager.containsKey(PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PRINT_QUALITY)) {
            preferencesManager.write(
                PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PRINT_QUALITY,
                PrinterInfo.PrintQuality.HIGH_RESOLUTION.ordinal
            )
        }

        // The stored int is used directly as a position in printQualityNames below.
        val printQuality = preferencesManager.readInt(PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PRINT_QUALITY)


        // The names are positional: a stored value of 3 selects the fourth entry, the
        // high-resolution name.
        val printQualityNames = listOf(
            (getApplication<Application>() as MainApplication).getString(
                R.string.printer_quality_low_resolution
            ),
            (getApplication<Application>() as MainApplication).getString(
                R.string.printer_quality_normal
            ),
            (getApplication<Application>() as MainApplication).getString(
                R.string.printer_quality_double_speed
            ),
            (getApplication<Application>() as MainApplication).getString(
                R.string.printer_quality_high_resolution
            )
        )
        val printerPrintQualityItem = PrintQualityPrinterSettingsItemView(
            viewTypeId = PrinterSettingsViewType.PRINT_QUALITY,
            name = getApplication<Application>().getString(R.string.print_quality_item_title),
            description = printQualityNames[printQuality],
            selectedPrintQuality = printQuality,
            printQualityNames = printQualityNames
        )
        printerSettingsList.add(printerPrintQualityItem)

        return printerSettingsList
    }

    /**
     * Asks the printer for its loaded label and stores the label id, port, size and continuity,
     * then reports the result through callBack. The row list is not rebuilt here.
     */
    fun getPaperFormat(callBack: (isSuccess: Boolean) -> Unit) {
        // Need Selected Printer
        val name =
            preferencesManager.read(PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_SELECTED_PRINTER)
        val connectionType =
            preferencesManager.read(PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PRINTER_PORT)
        // Without a stored printer or port there is nothing to query, so callBack(false) returns
        // at once.
        if (name == null) {
            callBack(false)
            return
        }
        if (connectionType == null) {
            callBack(false)
            return
        }
        val printer: NetPrinter = Gson().fromJson(name, NetPrinter::class.java)
        // Enum valueOf throws IllegalArgumentException when the stored string is not a Port
        // constant name.
        val printerPort = PrinterInfo.Port.valueOf(connectionType)

        printerUtils.getPaperFormat(
            printer,
            printerPort.name,
            (getApplication<Application>()) as Context
        ) { labelId, isSuccess ->
            run {
                // These writes run whatever isSuccess is, so the stored paper values always follow
                // the latest labelId.
                preferencesManager.write(
                    PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PAPER_LABEL_ID,
                    labelId
                )

                preferencesManager.write(
                    PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PRINTER_PORT,
                    printerPort.name
                )

                // first is the width and second is the height, in millimetres, which are the keys
                // combineLatestData reads.
                val paperSize = printerUtils.getPaperSize(labelId, preferencesManager)

                preferencesManager.write(
                    PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PAPER_WIDTH_MILLIMETERS,
                    paperSize.first
                )
                preferencesManager.write(
                    PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PAPER_HEIGHT_MILLIMETERS,
                    paperSize.second
                )

                val paperIsContinuousRoll = printerUtils.isLabelContinuous(labelId)

                preferencesManager.write(
                    PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PAPER_TYPE_IS_CONTINUOUS,
                    paperIsContinuousRoll
                )

                // Called only after every write, so a rebuild started from here sees the new paper
                // values.
                callBack(isSuccess)
            }
        }
    }

    /**
     * Stores the auto-print choice read by the next rebuild, and sends an analytics event whose
     * Toggle property is "On" or "Off".
     */
    fun saveAutoPrintValue(isChecked: Boolean) {
        preferencesManager.write(
            PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_AUTO_PRINT,
            isChecked
        )

        SegmentManager.getInstance()
            .sendEvent(
                getApplication(),
                "Auto Badge Printing",
                Properties().putValue(
                    "Toggle",
                    if (isChecked) "On" else "Off"
                )
            )
    }

    /**
     * The next rebuild uses this value as an index into printQualityNames. It is stored without
     * any range check.
     */
    fun savePrintQuality(printQuality: Int) {
        preferencesManager.write(
            PrinterSettingsPreferenceKeys.PRINTER_SETTINGS_PRINT_QUALITY,
            printQuality
        )
    }
}
