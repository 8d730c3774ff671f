/*
 * Shows text attachments: any content type starting with "text/" is accepted, and preview decodes
 * the item's bytes with the item's own charset and puts the text in a read-only text area that
 * fills the panel.
 */
package com.solsalix.attache.inveditor.preview.previews;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.inveditor.preview.Preview;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.util.DataUtil;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextArea;

public class TextPreview implements Preview {
    @Override
    public boolean canPreview(FileRef fileRef) throws AttacheException {
        // The prefix test is case-sensitive, so a type written as "Text/plain" is not matched.
        return fileRef.getContentType().startsWith("text/");
    }

    @Override
    public void preview(Item item, JPanel panel) throws AttacheException {
        String text = DataUtil.getString(item.getContent(), item.getCharset());

        JTextArea area = new JTextArea(text);

        area.setEditable(false);

        panel.setLayout(new BorderLayout());
        panel.add(area, BorderLayout.CENTER);
    }
}
