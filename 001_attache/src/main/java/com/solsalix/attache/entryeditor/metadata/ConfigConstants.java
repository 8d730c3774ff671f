/*
 * Holds the configuration keys and default label settings for the four labels of the entry
 * metadata editor. Each constant pairs a key with a ControlProperties default. Its static block
 * sets default texts, and mnemonics only for the name and title labels. Those are also the only
 * two labels that BasicEntryMetaDataPaneUI binds with setLabelFor.
 */
package com.solsalix.attache.entryeditor.metadata;

import com.solsalix.attache.gui.config.ConfigParameters;
import com.solsalix.attache.gui.config.ControlProperties;

/**
 * The class is final and its constructor is private, so it holds constants only and can never be
 * instantiated.
 */
public final class ConfigConstants {
  public static final ConfigParameters<ControlProperties>
    NAME_LABEL_PARAMETERS =
      new ConfigParameters<ControlProperties>(
        "entryEditor.metadata.nameLabel",
        new ControlProperties());

  public static final ConfigParameters<ControlProperties>
    TITLE_LABEL_PARAMETERS =
      new ConfigParameters<ControlProperties>(
        "entryEditor.metadata.titleLabel",
        new ControlProperties());

  public static final ConfigParameters<ControlProperties>
    CREATED_LABEL_PARAMETERS =
      new ConfigParameters<ControlProperties>(
        "entryEditor.metadata.createdLabel",
        new ControlProperties());

  public static final ConfigParameters<ControlProperties>
    MODIFIED_LABEL_PARAMETERS =
      new ConfigParameters<ControlProperties>(
        "entryEditor.metadata.modifiedLabel",
        new ControlProperties());

  static {
    // This block runs once during class initialization, after the four fields above have been
    // assigned, so every getDefaultValue() call sees a constructed parameter.
    NAME_LABEL_PARAMETERS.getDefaultValue().setText("Name");
    NAME_LABEL_PARAMETERS.getDefaultValue().setMnemonic('N');

    TITLE_LABEL_PARAMETERS.getDefaultValue().setText("Title");
    TITLE_LABEL_PARAMETERS.getDefaultValue().setMnemonic('T');

    CREATED_LABEL_PARAMETERS.getDefaultValue().setText("Created");
    MODIFIED_LABEL_PARAMETERS.getDefaultValue().setText("Modified");
  }

  private ConfigConstants() {
  }
}
