/*
 * Shows image attachments: canPreview accepts any content type starting with "image/", and preview
 * decodes the item's bytes with ImageIcon and, if decoding gave a usable image, fills the panel's
 * center with a panel that stretches that image.
 */
package com.solsalix.attache.inveditor.preview.previews;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.inveditor.preview.Preview;
import com.solsalix.attache.inventory.FileRef;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class ImagePreview implements Preview {
    @Override
    public boolean canPreview(FileRef fileRef) throws AttacheException {
        return fileRef.getContentType().startsWith("image/");
    }

    @Override
    public void preview(Item item, JPanel panel) throws AttacheException {
        ImageIcon icon = new ImageIcon(item.getContent());

        // ImageIcon reports a width of -1 when the bytes could not be decoded as an image, so in
        // that case the panel is left untouched rather than given an empty image area.
        if (icon.getIconWidth() > 0) {
            panel.setLayout(new BorderLayout());
            panel.add(new ImgPanel(icon.getImage()), BorderLayout.CENTER);
        }
    }

    private static final class ImgPanel extends JPanel {
        private static final long serialVersionUID = 1L;
        private final Image image;

        public ImgPanel(Image image) {
            this.image = image;
        }

        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            // The image is scaled to the panel's current width and height on each repaint, so its
            // aspect ratio follows the panel's shape rather than the image's.
            g.drawImage(image, 0, 0, getWidth(), getHeight(), null);
        }
    }
}
