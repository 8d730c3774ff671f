/*
 * Reads and writes bullet points as plain text. A "[Category]" line starts a category, a name line
 * starts a point, and that point's content lines, each prefixed with ".", run up to the next blank
 * line. write groups the points with CategoryTreeBuilder and produces blocks that read parses
 * back. For example, a point a in category Work with content x is written as "[Work]", a blank
 * line, "* a:", ". x", then a blank line.
 */
package com.solsalix.attache.bullet.config;

import com.solsalix.attache.bullet.BulletPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DefaultBulletedListFormat implements BulletedListFormat {
	
	/**
	 * Output uses the platform separator. Input is split with readLine, which accepts \n, \r or
	 * \r\n, so text written on another platform still parses.
	 */
	private static final String LS = System.getProperty("line.separator");
	
	private static final String CATEGORY_PREFIX = "[";
	private static final String CATEGORY_SUFFIX = "]";
	
	private static final String NAME_PREFIX = "*";
	private static final String NAME_SUFFIX = ":";
	
	private static final String CONTENT_PREFIX = ".";
	
	private static final String INDENTATION = "  ";
	
	
	@Override
	public Collection<? extends BulletPoint> read(final String text) {
		
		try (BufferedReader reader = new BufferedReader(new StringReader(text));) {
			
			final Collection<BulletPoint> bulletedList = new ArrayList<BulletPoint>();
			
			// Points that appear before any category line get a null category.
			String currentCategory = null;
			
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				
				final String category = getCategory(line);
				
				if (category != null) {
					currentCategory = category;
				} else if (!isEmptyLine(line)) {
					final String name = getName(line);
					// readContent consumes lines up to and including the first blank one, so a
					// content line shaped like "[x]" is kept as content and not taken as a
					// category.
					final String content = readContent(reader);
					bulletedList.add(new BulletPoint(name, currentCategory, content));
				}
			}
			
			return bulletedList;
		} catch (final IOException ioex) {
			// A StringReader over an in-memory string is not expected to raise IOException, so one
			// is reported as an AssertionError.
			throw new AssertionError(ioex);
		}
	}
	
	private static boolean isEmptyLine(final String line) {
		
		return line.trim().isEmpty();
	}
	
	private static String getCategory(final String line) {
		
		final String trimmedLine = line.trim();
		if (trimmedLine.startsWith(CATEGORY_PREFIX) && trimmedLine.endsWith(CATEGORY_SUFFIX)) {
			return trimmedLine.substring(CATEGORY_PREFIX.length(), trimmedLine.length() - CATEGORY_SUFFIX.length());
		}
		
		return null;
	}
	
	/**
	 * Strips one leading "*" and one trailing ":", then trims. For example, "  * Tea ::" becomes
	 * "Tea :", and a line with neither marker is used whole.
	 */
	private static String getName(final String line) {
		
		final String trimmedLine = line.trim();
		
		final String unprefixedName;
		if (trimmedLine.startsWith(NAME_PREFIX)) {
			unprefixedName = trimmedLine.substring(NAME_PREFIX.length());
		} else {
			unprefixedName = trimmedLine;
		}
		
		final String bareName;
		if (unprefixedName.endsWith(NAME_SUFFIX)) {
			bareName = unprefixedName.substring(0, unprefixedName.length() - NAME_SUFFIX.length());
		} else {
			bareName = unprefixedName;
		}
		
		return bareName.trim();
	}
	
	private static String readContent(final BufferedReader reader) throws IOException {
		
		final StringBuilder content = new StringBuilder();
		
		// Each kept line is followed by a separator, so content x reads back as "x" plus LS.
		// appendContent splits that back into the single line x, so writing it again gives the
		// same text.
		for (String line = reader.readLine(); (line != null) && !isEmptyLine(line); line = reader.readLine()) {
			content.append(getContentLine(line));
			content.append(LS);
		}
		
		return content.toString();
	}
	
	private static String getContentLine(final String line) {
		
		final String trimmedLine = line.trim();
		
		// The dot lets a blank line inside content survive: write turns it into ". ", which is not
		// blank, and this method returns "" for it. Leading spaces on each line are lost to trim.
		if (trimmedLine.startsWith(CONTENT_PREFIX)) {
			return trimmedLine.substring(CONTENT_PREFIX.length()).trim();
		}
		
		return trimmedLine;
	}
	
	@Override
	public String write(final List<BulletPoint> bulletedList) {
		
		final Map<String, List<BulletPoint>> categoryTree = CategoryTreeBuilder.getCategoryTree(bulletedList);
		
		final StringBuilder builder = new StringBuilder();
		
		for (final String category : categoryTree.keySet()) {
			// Points with an empty category are written without a header line.
			if (!category.isEmpty()) {
				appendCategory(category, builder);
				builder.append(LS);
			}
			for (final BulletPoint bulletPoint : categoryTree.get(category)) {
				appendBulletPoint(bulletPoint, builder);
				builder.append(LS);
			}
		}
		
		return builder.toString();
	}
	
	private static void appendBulletPoint(final BulletPoint bulletPoint, final StringBuilder builder) {
		
		appendName(bulletPoint.getName(), builder);
		
		if (!bulletPoint.getContent().isEmpty()) {
			appendContent(bulletPoint.getContent(), builder);
		}
	}
	
	private static void appendContent(final String content, final StringBuilder builder) {
		
		try (BufferedReader reader = new BufferedReader(new StringReader(content));) {
			
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				
				builder.append(CONTENT_PREFIX);
				// INDENTATION minus the prefix length leaves one space, so prefix and space take
				// two columns, the same as on name lines.
				builder.append(INDENTATION.substring(CONTENT_PREFIX.length()));
				builder.append(line.trim());
				builder.append(LS);
			}
		} catch (final IOException ioex) {
			throw new AssertionError(ioex);
		}
	}
	
	private static void appendName(final String name, final StringBuilder builder) {
		
		builder.append(NAME_PREFIX);
		builder.append(INDENTATION.substring(NAME_PREFIX.length()));
		builder.append(name);
		builder.append(NAME_SUFFIX);
		builder.append(LS);
	}
	
	private static void appendCategory(final String category, final StringBuilder builder) {
		
		builder.append(CATEGORY_PREFIX);
		builder.append(category);
		builder.append(CATEGORY_SUFFIX);
		builder.append(LS);
	}
}
