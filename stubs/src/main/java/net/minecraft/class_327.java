// Stand-in for Minecraft 1.21.1's class_327 (TextRenderer): plain working replacement, not Mojang's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public static final int CHAR_WIDTH = 6;

    /**
     * Each code point here is CHAR_WIDTH wide. Minecraft sums each glyph's own advance, so its
     * widths vary by character.
     */
    public int method_1727(String text) {
        return text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }

    public int method_27525(class_5348 text) {
        return method_1727(stringOf(text));
    }

    public int method_30880(class_5481 text) {
        return method_1727(text.getString());
    }

    public List<class_5481> method_1728(class_5348 text, int width) {
        // One color is taken for the whole text, so sibling styles are lost. Minecraft's wrapping
        // keeps each part's style.
        Integer color = text instanceof class_2561 styled ? styled.getColor() : null;
        List<class_5481> lines = new ArrayList<>();
        int maxChars = Math.max(1, width / CHAR_WIDTH);
        for (String paragraph : stringOf(text).split("\n", -1)) {
            for (String line : wrap(paragraph, maxChars)) {
                lines.add(class_5481.of(line, color));
            }
        }
        return lines;
    }

    static List<String> wrap(String paragraph, int maxChars) {
        List<String> out = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        int lineLen = 0;
        for (String word : paragraph.split(" ", -1)) {
            int wordLen = word.codePointCount(0, word.length());
            int needed = lineLen == 0 ? wordLen : lineLen + 1 + wordLen;
            if (needed <= maxChars) {
                if (lineLen > 0) line.append(' ');
                line.append(word);
                lineLen = needed;
                continue;
            }
            if (lineLen > 0) {
                out.add(line.toString());
                line.setLength(0);
                lineLen = 0;
            }

            int start = 0;
            while (wordLen - start > maxChars) {
                int from = word.offsetByCodePoints(0, start);
                int to = word.offsetByCodePoints(from, maxChars);
                out.add(word.substring(from, to));
                start += maxChars;
            }
            line.append(word.substring(word.offsetByCodePoints(0, start)));
            lineLen = wordLen - start;
        }
        out.add(line.toString());
        return out;
    }

    public static String stringOf(class_5348 text) {
        return text.getString();
    }
}
