/*
 * Shows one shared JFileChooser, so its state, such as the current directory, carries over from
 * one call to the next.
 */
package com.solsalix.attache.binaryeditor;

import java.io.File;

import javax.swing.JFileChooser;

public final class BinaryEditorFileChooser {
    private static final JFileChooser FILE_CHOOSER = new JFileChooser();
    private static String fileChooserApproveButtonText = "Select";

    private BinaryEditorFileChooser() {
    }

    public static void setFileChooserApproveButtonText(String text) {
	fileChooserApproveButtonText = text;
    }

    public static File showFileChooser(String defaultFilename) {
	// Preselects the suggested name only if it is non-blank; otherwise the chooser keeps its
	// previous selection.
	if (defaultFilename != null && !defaultFilename.trim().isEmpty()) {
	    FILE_CHOOSER.setSelectedFile(new File(defaultFilename));
	}

	int option = FILE_CHOOSER.showDialog(null, fileChooserApproveButtonText);

	// Cancel, close or error all lead to null.
	if (option == JFileChooser.APPROVE_OPTION) {
	    return FILE_CHOOSER.getSelectedFile();
	}

	return null;
    }
}
