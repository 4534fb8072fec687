package com.brother.ptouch.sdk;

/**
 * Local stand-in for the Brother print SDK (com.brother.ptouch.sdk), which is not served here.
 * The label (paper) loaded in a printer, and the QL-700 series label names: "W62H100" is a
 * die-cut label 62 mm wide and 100 mm high, "W62" (and "W62RB") continuous 62 mm tape.
 */
public class LabelInfo {
    /** Index of the loaded label in {@link QL700}, -1 when none is known. */
    public int labelNameIndex = -1;

    public enum QL700 {
        W12, W29, W38, W50, W54, W62, W17H54, W17H87, W23H23, W29H42, W29H90, W38H90, W39H48,
        W52H29, W62H29, W62H100, W60H86, W54H29, W62RB;

        public static int getId(int index) {
            return values()[index].ordinal();
        }

        public static QL700 valueFromID(int id) {
            for (QL700 label : values()) {
                if (label.ordinal() == id) {
                    return label;
                }
            }
            return null;
        }
    }
}
