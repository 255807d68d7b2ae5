/*
 * Turns pasted code into indented text for the development tools. JSON goes through org.json. CSS,
 * markup and brace languages are walked character by character or token by token, keeping a
 * nesting depth that pad or spaces turns into leading spaces. Every formatter depends only on its
 * input and indent; the compiled XML_TOKENS pattern is the only shared state.
 */
package com.obvarel.thetoolsapp.Utils.Tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers of the development tools. */
public final class ProgrammingTools {
    private ProgrammingTools() {
    }

    /** Code formatters: each lays its language out one statement or element a line, indented by indent spaces a level. */
    public static final class BeautifyCode {
        /**
         * Tries three alternatives in order: a whole comment (DOTALL lets it span lines, ending
         * lazily at the first "-->"), any tag or declaration up to its first '>', or a run of text
         * before the next '<'.
         */
        private static final Pattern XML_TOKENS = Pattern.compile("<!--.*?-->|<[^>]+>|[^<]+", Pattern.DOTALL);

        private BeautifyCode() {
        }

        /** Reads the JSON leniently (unquoted keys pass) and writes it out; anything that is no object or array throws. */
        public static String formatJSON(String code, int indent) throws JSONException {
            // nextValue stops after the first complete value, so anything after it is ignored.
            Object value = new JSONTokener(code).nextValue();
            if (value instanceof JSONObject) return ((JSONObject) value).toString(indent);
            if (value instanceof JSONArray) return ((JSONArray) value).toString(indent);
            throw new JSONException("Value " + value + " is not a JSON object or array");
        }

        public static String formatCSS(String code, int indent) {
            // out collects finished lines, and part collects the text since the last '{', ';' or
            // '}', which becomes a selector or a declaration. With indent 2, "a{color:red}" gives
            // "a {", then "  color: red;", then "}".
            StringBuilder out = new StringBuilder();
            StringBuilder part = new StringBuilder();
            int depth = 0;
            for (char c : code.toCharArray()) {
                if (c == '{') {
                    out.append(pad(depth, indent)).append(part.toString().trim()).append(" {\n");
                    depth++;
                    part.setLength(0);
                } else if (c == ';' || c == '}') {
                    if (part.toString().trim().length() > 0) {
                        out.append(pad(depth, indent)).append(declaration(part.toString())).append(";\n");
                    }
                    part.setLength(0);
                    if (c == '}') {
                        // Clamped at zero so a stray '}' does not leave later blocks one level too
                        // far left.
                        depth = Math.max(0, depth - 1);
                        out.append(pad(depth, indent)).append("}\n");
                    }
                } else {
                    // Each whitespace character becomes one space, so line breaks inside a
                    // selector or value vanish, but runs of spaces inside the trimmed text stay as
                    // they are.
                    part.append(Character.isWhitespace(c) ? ' ' : c);
                }
            }
            // Text after the last delimiter, such as a declaration missing its ';', is kept
            // without a line break.
            if (part.toString().trim().length() > 0) out.append(part.toString().trim());
            return out.toString().trim();
        }

        /** Lays markup out one tag a line; an element that holds only text stays on one line. */
        public static String formatXML(String code, int indent) {
            List<String> tokens = new ArrayList<>();
            Matcher matcher = XML_TOKENS.matcher(code);
            while (matcher.find()) {
                // Trimming drops the whitespace between tags, so indentation in the input never
                // carries into the output.
                String token = matcher.group().trim();
                if (token.length() > 0) tokens.add(token);
            }
            StringBuilder out = new StringBuilder();
            int depth = 0;
            for (int i = 0; i < tokens.size(); i++) {
                String token = tokens.get(i);
                if (token.startsWith("</")) {
                    depth = Math.max(0, depth - 1);
                    out.append(pad(depth, indent)).append(token);
                } else if (token.startsWith("<") && !token.startsWith("<?") && !token.startsWith("<!") && !token.endsWith("/>")) {
                    out.append(pad(depth, indent)).append(token);
                    // An opening tag followed by text and then a closing tag is written as one
                    // line, and the two tokens are skipped, leaving depth unchanged, so "<b>x</b>"
                    // stays whole. Any other opening tag raises depth for what follows.
                    if (i + 2 < tokens.size() && !tokens.get(i + 1).startsWith("<") && tokens.get(i + 2).startsWith("</")) {
                        out.append(tokens.get(i + 1)).append(tokens.get(i + 2));
                        i += 2;
                    } else {
                        depth++;
                    }
                } else {
                    // Text, comments, declarations such as "<?xml ...?>" and self-closing tags sit
                    // at the current depth without changing it.
                    out.append(pad(depth, indent)).append(token);
                }
                out.append('\n');
            }
            return out.toString().trim();
        }

        /** Java: see formatBlocks. */
        public static String formatJAVA(String code, int indent) {
            return formatBlocks(code, indent, false);
        }

        /** JavaScript: see formatBlocks. */
        public static String formatJS(String code, int indent) {
            return formatBlocks(code, indent, false);
        }

        /** C++: see formatBlocks; a line break follows each '>' too, so an #include stands alone. */
        public static String formatCPP(String code, int indent) {
            return formatBlocks(code, indent, true);
        }

        /**
         * Code with braces: a line break after each ';', '{' and '}', and before each '}', the
         * lines in a block indented by indent spaces a level, spaces around '=', other whitespace
         * than spaces dropped. Quoted text, and the character after a backslash, are copied as
         * they are.
         */
        private static String formatBlocks(String code, int indent, boolean breakAfterGreater) {
            String lineSeparator = System.lineSeparator();
            StringBuilder out = new StringBuilder();
            // inQuotes flips on every '"' that is not escaped, so all the layout rules pause
            // inside string literals.
            boolean inQuotes = false;
            // nesting counts spaces, not levels: each '{' adds indent and each '}' takes it away.
            int nesting = 0;
            char[] chars = code.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char c = chars[i];
                if (c == '"') {
                    out.append(c);
                    inQuotes = !inQuotes;
                    continue;
                }
                if (!inQuotes) {
                    if (c == ';' || (c == '>' && breakAfterGreater)) {
                        out.append(c).append(lineSeparator).append(spaces(nesting));
                        continue;
                    }
                    if (c == '=') {
                        out.append(" = ");
                        continue;
                    }
                    if (c == '{') {
                        nesting += indent;
                        out.append(c).append(lineSeparator).append(spaces(nesting));
                        continue;
                    }
                    // The '}' goes on its own line at the reduced indent, and the next line starts
                    // there too. With indent 4, "if(x){y;}" gives "if(x){", "    y;", a line
                    // holding only four spaces, then "}".
                    if (c == '}') {
                        nesting -= indent;
                        out.append(lineSeparator).append(spaces(nesting)).append(c).append(lineSeparator).append(spaces(nesting));
                        continue;
                    }
                    // Tabs and line breaks are dropped rather than turned into spaces, so input
                    // already split over lines is rejoined and broken again at ';', '{' and '}'.
                    if (c != ' ' && Character.isWhitespace(c)) {
                        continue;
                    }
                }
                out.append(c);
                // A backslash takes the next character with it unchanged, so \" inside a string
                // does not end the quotes.
                if (c == '\\' && i + 1 < chars.length) {
                    out.append(chars[++i]);
                }
            }
            return out.toString();
        }

        private static String spaces(int count) {
            StringBuilder spaces = new StringBuilder();
            for (int i = 0; i < count; i++) spaces.append(' ');
            return spaces.toString();
        }

        private static String declaration(String text) {
            int colon = text.indexOf(':');
            if (colon < 0) return text.trim();
            // Splits at the first colon only, so "background:url(a:b)" becomes "background:
            // url(a:b)".
            return text.substring(0, colon).trim() + ": " + text.substring(colon + 1).trim();
        }

        private static String pad(int depth, int indent) {
            StringBuilder spaces = new StringBuilder();
            for (int i = 0; i < depth * indent; i++) spaces.append(' ');
            return spaces.toString();
        }
    }
}
