/*
 * Static helpers for Android logging and for making logged text readable. e and d cut long
 * messages into pieces sized by the tag length before handing them to android.util.Log. formatJson
 * re-indents JSON text by its brackets and commas, and decodeUnicode turns backslash escapes back
 * into characters. No state is shared between the methods.
 */
package com.lorvinix.util;

public class Logger {

    public static void e(String tag, String msg) {
        // Each piece holds at most 2001 minus the tag length characters. With tag "Net" and a
        // 4000-character message that limit is 1998, so pieces of 1998, 1998 and 4 characters are
        // logged.
        int index = 2001 - tag.length();
        while (msg.length() > index) {
            String logContent = msg.substring(0, index);
            msg = msg.substring(index);
            android.util.Log.e(tag, logContent);
        }
        android.util.Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        int index = 2001 - tag.length();
        while (msg.length() > index) {
            String logContent = msg.substring(0, index);
            msg = msg.substring(index);
            android.util.Log.e(tag, logContent);
        }
        android.util.Log.d(tag, msg);
    }

    /**
     * Works character by character without parsing. An opening bracket starts a new line one tab
     * deeper, a closing bracket sits on its own line one tab shallower, and a comma ends the line.
     * For {"a":[1,2]} the lines are {, then tab "a":[, then two tabs 1, then two tabs 2, then tab
     * ], then }. Null or empty input gives an empty string.
     */
    public static String formatJson(String json) {
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        char last;
        // Starting from '\0' means the first character never counts as following a backslash.
        char current = '\0';
        int indent = 0;
        for (int i = 0; i < json.length(); i++) {
            last = current;
            current = json.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    result.append(current);
                    result.append('\n');
                    indent++;
                    addIndentBlank(result, indent);
                    break;
                case '}':
                case ']':
                    result.append('\n');
                    indent--;
                    addIndentBlank(result, indent);
                    result.append(current);
                    break;
                case ',':
                    result.append(current);
                    // A comma directly after a backslash stays on the current line with no new
                    // indentation.
                    if (last != '\\') {
                        result.append('\n');
                        addIndentBlank(result, indent);
                    }
                    break;
                default:
                    result.append(current);
            }
        }
        return result.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }


    public static String decodeUnicode(String str) {
        int len = str.length();
        StringBuffer buffer = new StringBuffer(len);
        int i = 0;

        while (i < len) {
            char aChar = str.charAt(i++);
            if (aChar == '\\') {
                aChar = str.charAt(i++);
                if (aChar == 'u') {
                    int value = 0;

                    for (int j = 0; j < 4; ++j) {
                        aChar = str.charAt(i++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - 48;
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 65;
                                break;
                            default:
                                switch (aChar) {
                                    case 'a':
                                    case 'b':
                                    case 'c':
                                    case 'd':
                                    case 'e':
                                    case 'f':
                                        value = (value << 4) + 10 + aChar - 97;
                                        break;
                                    default:
                                        // A character outside 0-9, A-F and a-f among the four
                                        // digits ends decoding with this exception instead of a
                                        // partial result.
                                        throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                                }
                        }
                    }

                    // The cast stores the four-digit value as a single UTF-16 unit, so a character
                    // beyond that range needs two consecutive escapes.
                    buffer.append((char) value);
                } else {
                    if (aChar == 't') {
                        aChar = 9;
                    } else if (aChar == 'r') {
                        aChar = 13;
                    } else if (aChar == 'n') {
                        aChar = 10;
                    } else if (aChar == 'f') {
                        aChar = 12;
                    }

                    buffer.append(aChar);
                }
            } else {
                buffer.append(aChar);
            }
        }

        return buffer.toString();
    }

}
