package com.solsalix.attache.editorbox;

import com.solsalix.lib.dociterator.Range;

import java.util.Locale;

/**
 * TokenMatcher that locates web URLs in an editor text with a given
 * case insensitive prefix.
 * 
 * <p/>
 * A web URL in this context consists of the specified prefix followed
 * by any number of letters or digits, or legal non-alphanumeric
 * characters as specified upon construction.
 * 
 */
public class WebLinkMatcher extends PrefixedTokenMatcher {

    /**
     * The default case insensitive URL prefix (&#147;http://&#148;).
     */
    public static final String DEFAULT_PREFIX = "http://";

    /**
     * All legal non-alphanumeric characters in URLs.
     */
    public static final char[] DEFAULT_VALID_NON_ALPHANUMERIC_URL_CHARS
        = { '-', '.', '_', '~', ':', '/', '?', '#', '[', ']', '@', '!', '$', '&',
            '\'', '(', ')', '*', '+', ',', ';', '=', '%' };

    private final String prefix;
    private final char[] validNonAlphanumericURLChars;

    /**
     * Constructs a web link matcher that monitors case insensitive web
     * links that start with the specified prefix.
     * 
     * @param prefix The case insensitive prefix of monitored URLs.
     * @param validNonAlphanumericURLChars All legal non-alphanumeric
     * characters in monitored URLs.
     * @throws IllegalArgumentException If {@code prefix.isEmpty() ==
     * true}.
     */
    public WebLinkMatcher(String prefix, char... validNonAlphanumericURLChars) {
        if (prefix.isEmpty()) {
            throw new IllegalArgumentException("prefix.isEmpty() == true");
        }
        // Lowercased with the same locale that nextMatch applies to the buffer, so both sides
        // follow one set of case rules.
        this.prefix = prefix.toLowerCase(Locale.getDefault());
        // Cloned so later writes to the caller's array, including the public default array, cannot
        // change what this matcher accepts.
        this.validNonAlphanumericURLChars = validNonAlphanumericURLChars.clone();
    }

    /**
     * Constructs a web link matcher that monitors all case insensitive web
     * links that start with {@code http://}.
     * 
     * <p/>
     * Legal non-alphanumeric characters are those of
     * {@link #DEFAULT_VALID_NON_ALPHANUMERIC_URL_CHARS}.
     */
    public WebLinkMatcher() {
        this(DEFAULT_PREFIX, DEFAULT_VALID_NON_ALPHANUMERIC_URL_CHARS);
    }

    @Override
    public TokenMatch nextMatch(StringBuilder buffer, int offsetOfBuffer) {

        String lowCaseBuf = buffer.toString().toLowerCase(Locale.getDefault());

        int index = lowCaseBuf.indexOf(prefix);
        if (index < 0) {
            // Found no prefix.
            if (endsWithPartialPrefix(lowCaseBuf, prefix)) {
                return new TokenMatch();
            }
            else {
                return null;
            }
        }

        // Only the characters after the prefix are checked. The prefix itself is never tested
        // against the legal set.
        int tokenStart = index + prefix.length();
        for (int i = tokenStart; i < lowCaseBuf.length(); i++) {
            if (!isLegalURLChar(lowCaseBuf.charAt(i))) {
                // Found character outside the legal URL bounds. Token
                // matched.
                Range range = new Range(offsetOfBuffer + index, i - index);
                return new TokenMatch(range);
            }
        }
        // End of buffer reached. Need to wait for next fill cycle.
        return new TokenMatch();
    }

    /**
     * Any Unicode letter or digit counts, not only ASCII. Other characters are compared one by one
     * against the configured set.
     */
    private boolean isLegalURLChar(char c) {
        if (Character.isLetterOrDigit(c)) {
            return true;
        }
        for (char validChar : validNonAlphanumericURLChars) {
            if (c == validChar) {
                return true;
            }
        }
        return false;
    }
}
