package com.solsalix.attache.entryeditor.item.transfer;

import com.solsalix.attache.Item;
import com.solsalix.attache.gui.transfer.DataMaterializer;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * This data materializer class is able to materialize items from an image. The
 * image will be turned into PNG data (in memory) and a single item of content
 * type {@code image/png} for the whole image will be created.
 */
public class ImageMaterializer implements DataMaterializer<Item> {

	private static final String IMAGE_PNG = "image/png";
	private static final String PNG = "png";

	@Override
	public boolean canMaterialize(Transferable transferable) {
		return transferable.isDataFlavorSupported(DataFlavor.imageFlavor);
	}

	@Override
	public Collection<Item> materialize(Transferable transferable) throws IOException {
		try {
			Image image = (Image) transferable.getTransferData(DataFlavor.imageFlavor);
			/*
			 * Draw the image into an ARGB buffered image so that it can be
			 * encoded as PNG.
			 */
			BufferedImage bufferedImage = new BufferedImage(image.getWidth(null), image.getHeight(null),
					BufferedImage.TYPE_INT_ARGB);
			// Drawing into an ARGB image keeps the source's transparency in the PNG.
			Graphics g = bufferedImage.getGraphics();
			g.drawImage(image, 0, 0, null);
			// Releases the graphics context once drawing is done.
			g.dispose();
			ByteArrayOutputStream pngBytes = new ByteArrayOutputStream();
			ImageIO.write(bufferedImage, PNG, pngBytes);
			// Always exactly one item, holding the whole image as PNG bytes.
			return Collections.singleton(new Item(IMAGE_PNG, null, null, pngBytes.toByteArray()));
		} catch (UnsupportedFlavorException ex) {
			throw new IOException(ex);
		}
	}
}
