/*
 * Provides static string utilities in nested classes: case conversion, text statistics returned as
 * strings, line numbering and repetition, line sorting, and filters that remove or extract parts
 * of the text. Each method takes the whole input and returns a String result, and no state is kept
 * between calls, so calls can be made in any order. Many line-based methods read lines through a
 * Scanner and rebuild the output with every line followed by "\n". Other methods split on "\n" or
 * on the platform line separator instead.
 */
package com.obvarel.thetoolsapp.Utils.Tools;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextTools {
	
	public static class TextCases {
        /**
         * Lowercases everything first, then uppercases every other letter. Only letters flip the
         * toggle, so spaces and digits keep the alternation going across words: "ab c1d" becomes
         * "Ab C1d". The builder is created from the lowercased string, so its indices line up with
         * the char array.
         */
        public static String toAlternatingCase(String str) {

            str = str.toLowerCase();
            StringBuilder stringBuilder = new StringBuilder(str);
            boolean capitalize = true;
            int index = 0;
            char[] v = str.toCharArray();
            for(char c: v){
                if(Character.isLetter(c)){
                    if(capitalize){
                        c = Character.toUpperCase(c);
                    }
                    capitalize = !capitalize;
                }
                stringBuilder.setCharAt(index, c);
                index++;
            }
            return stringBuilder.toString();

        }

        /**
         * Splits on runs of whitespace, uppercases the first character of each word and leaves the
         * rest unchanged, then joins the words with no separator. For example, "  hello wORLD"
         * becomes "HelloWORLD".
         */
        public static String toCamelCase(String inputString) {

            String [] words = inputString.trim().split("\\s+");
            if(words.length == 0) return "";

            StringBuilder camelCase = new StringBuilder();

            for(int i=0; i<words.length; i++){
                if(words[i].length() > 1){
                    camelCase.append
                            (
                                    (words[i].substring(0,1).toUpperCase()+
                                            (words[i].substring(1,words[i].length())))
                            );
                }else{
                    camelCase.append(words[i].toUpperCase());
                }
            }
            return camelCase.toString();

        }

        // full-width characters to half-width
        public static String toDBC(String input) {

            if(input.matches("")){
                return input;
            }
            char[] c = input.toCharArray();
            for (int i = 0; i < c.length; i++) {
                if (c[i] == '\u3000') {
                    c[i] = ' ';
                } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                    c[i] = (char) (c[i] - 65248);
                } else {
                    c[i] = c[i];
                }
            }
            String returnString = new String(c);
            return returnString;}

        /**
         * Trims the input and collapses runs of spaces into one space. Each space then becomes a
         * dot and every other character is lowercased, so "  Hello   World " becomes
         * "hello.world". Tabs and newlines are neither collapsed nor replaced.
         */
        public static String toDotCase(String inputString) {

            String trimmedString = inputString.trim().replaceAll(" +", " ");

            int length = trimmedString.length();
            String dotCaseText = "";

            for(int i=0; i<length; i++){
                if(trimmedString.charAt(i) == ' '){
                    dotCaseText+= ".";
                }else{
                    dotCaseText = dotCaseText + Character.toLowerCase((trimmedString.charAt(i)));
                }
            }
            return dotCaseText;

        }

        public static String toHyphenCase(String inputString) {

            String trimmedString = inputString.trim().replaceAll(" +", " ");

            int length = trimmedString.length();
            String hyphenCaseText = "";

            for(int i=0; i<length; i++){
                if(trimmedString.charAt(i) == ' '){
                    hyphenCaseText+= "-";
                }else{
                    hyphenCaseText = hyphenCaseText + Character.toLowerCase((trimmedString.charAt(i)));
                }
            }
            return hyphenCaseText;

        }

        public static String toLowerCase(String stringValue) {

            return stringValue.toLowerCase();

        }

        /**
         * A fresh Random is created on each call, so the result differs between calls. Each
         * character independently has a one-in-two chance of being uppercased; characters without
         * case stay as they are.
         */
        public static String toRandomCase(String string) {

            String lowerCase = string.toLowerCase();
            Random random = new Random();
            StringBuffer sb = new StringBuffer(lowerCase);
            for (int i = 0; i < lowerCase.length(); i++) {
                int randomNumber = random.nextInt(2);
                if (randomNumber == 0) {
                    sb.setCharAt(i, Character.toUpperCase(lowerCase.charAt(i)));
                } else if (randomNumber == 1) // unnecessary
                {
                    sb.setCharAt(i, Character.toLowerCase(lowerCase.charAt(i)));
                }
            }

            return sb.toString();

        }

        // half-width characters to full-width
        public static String toSBC(String input) {

            if(input.matches("")){
                return input;
            }
            char[] c = input.toCharArray();
            for (int i = 0; i < c.length; i++) {
                if (c[i] == ' ') {
                    c[i] = '\u3000';
                } else if (c[i] >= '!' && c[i] <= '~') {
                    c[i] = (char) (c[i] + 65248);

                } else {
                    c[i] = c[i];
                }
            }
            String returnString = new String(c);
            return returnString;

        }

        public static String toSentenceCase(String stringValue) {

            String lowerCase = stringValue.toLowerCase();
            StringBuffer sb = new StringBuffer(lowerCase);
            // Matches either the start of the text or a '.', followed by optional whitespace and
            // one word character. Only '.' starts a new sentence here; '!' and '?' do not.
            Pattern pattern = Pattern.compile("(^|\\.)\\s*(\\w)");
            Matcher matcher = pattern.matcher(sb);

            while (matcher.find()) {
                // The last character of each match is group 2, and it is replaced in place with
                // its uppercase form. For most characters that keeps the buffer the same length,
                // so the matcher's positions stay aligned: "hi. there" becomes "Hi. There".
                sb.replace(matcher.end() - 1, matcher.end(), matcher.group(2).toUpperCase());
            }
            System.out.println();
            return sb.toString();

        }

        public static String toSnakeCase(String inputString) {

            String trimmedString = inputString.trim().replaceAll(" +", " ");

            int length = trimmedString.length();
            String snakeCaseText = "";

            for(int i=0; i<length; i++){
                if(trimmedString.charAt(i) == ' '){
                    snakeCaseText+= "_";
                }else{
                    snakeCaseText = snakeCaseText + Character.toLowerCase((trimmedString.charAt(i)));
                }
            }
            return snakeCaseText;

        }

        /**
         * Inverts the case of each cased character independently; digits, spaces and other
         * non-cased characters are copied unchanged.
         */
        public static String toSwitchCase(String inputString) {


            StringBuffer sb = new StringBuffer(inputString);
            for (int i = 0; i < inputString.length(); i++) {
                if (Character.isLowerCase(inputString.charAt(i))) {
                    sb.setCharAt(i, Character.toUpperCase(inputString.charAt(i)));
                } else if (Character.isUpperCase(inputString.charAt(i))) {
                    sb.setCharAt(i, Character.toLowerCase(inputString.charAt(i)));
                }
            }
            String switchCaseValue = sb.toString();
            return switchCaseValue;

        }

        public static String toTitleCase(String inputString) {

            if (inputString == null || inputString.isEmpty()) {
                return "";
            }

            if (inputString.length() == 1) {
                return inputString.toUpperCase();
            }

            // Splits on single spaces, so double spaces produce empty words. Each empty word still
            // gets a space appended, which keeps the inner spacing intact, and trim() then drops
            // only the final extra space. For example, "hELLO  wORLD" becomes "Hello  World".
            String[] words = inputString.split(" ");
            StringBuilder converted = new StringBuilder(inputString.length());

            for (String x : words) {
                if (x.length() > 1) {
                    converted.append(x.substring(0, 1).toUpperCase());
                    converted.append(x.substring(1).toLowerCase());
                } else {
                    converted.append(x.toUpperCase());
                }
                converted.append(" ");
            }
            return converted.toString().trim();
        }

        public static String toUpperCase(String inputString) {

            return inputString.toUpperCase();
        }
    }
    
    /**
     * Each counter returns its count as a String. Some return a bare number, while others append a
     * label to it.
     */
    public static class TextCounter{
    	
        public static String GetCharacters(String text){
            return String.valueOf(text.length());
        }

        /**
         * Only the ' ' character is skipped, so tabs and line breaks are still counted as
         * characters.
         */
        public static String GetCharactersWithoutSpace(String text){
            int count = 0;
            for(int i =0 ;i<text.length(); i++) {
                if( text.charAt(i) != ' ')
                    count++;
            }
            return String.valueOf(count)+ " Characters Without Space";
        }

        public static String GetCountNumbers(String text){
            // Every run of non-digits becomes a single space, which leaves the digit groups
            // separated by spaces. For example, "a12b3" becomes "12 3", giving the result "2 :
            // [12, 3] numbers of text".
            List<String> str =Arrays.asList(text.replaceAll("[^0-9]+"," ").trim().split(" "));
            return str.size() + " : " + str +" numbers of text" ;

        }

        /**
         * Counts each word by comparing it against every other word, which is quadratic in the
         * word count. Repeated words overwrite the same map key with the same count.
         */
        public static String GetDeplcateText(String str){
            String[] strArry = str.split("\\s");
            Map<String,Integer> count = new HashMap<String,Integer>();
            for(int i = 0; i<strArry.length; i++) {
              
            int countWord = 0;
            for(int j = 0 ; j<strArry.length ; j++) {
            if(strArry[i].equals(strArry[j])) {
            countWord++;
            
            }
            }
            count.put(strArry[i], countWord);
            }
            // Rewrites the map's "{a=2, b=1}" form into one line per word: first "a=2,b=1", then
            // "a ( 2 )\nb ( 1 )". The line order follows HashMap iteration order, not the order in
            // the text.
            String boom =  count.toString().replace(" ", "").replace("{", "").replace("}", "").replace("=", " ( ").replace(",", " )\n") +" )" ;
            return boom;
        }

        public static String GetLines(String text){
            // Splits on the platform line separator, so text that uses a different line ending is
            // counted as fewer lines. Trailing empty lines are dropped by split.
            String[] lines = text.split(System.getProperty("line.separator"));
            return String.valueOf(lines.length) ;
        }

        public static String GetParagraph(String text){
            // Blank lines, including those holding only spaces or tabs, are removed first, so the
            // count that follows is the number of non-blank lines.
            String textWithoutBlankLine = text.replaceAll("(?m)^[ \t]*\r?\n", "");
            String[] lines = textWithoutBlankLine.split(System.getProperty("line.separator"));
            return String.valueOf(lines.length) ;
        }


        public static String GetSentence(String text){
            // The capital-letter group may match nothing, so any '.', '!' or '?' followed by a
            // whitespace character counts as one sentence break. One is then added for the final
            // sentence: "Hi. Ok!" gives 2, and empty text gives 1.
            Pattern PATTERN = Pattern.compile("([.!?])([\\s\\n])([A-Z]*)");
            Matcher matcher = PATTERN.matcher(text);
            int length = 0;
            while (matcher.find()) {
            length++;
            }
            length = length + 1;
            return String.valueOf(length);
        }

        public static String GetTime_R_W_S(String text, int readWriteSpeed){
            int wordCount = 0;
            wordCount =  (int)((double) wordCount / readWriteSpeed);
            final long minutesCount = TimeUnit.SECONDS.toMinutes(wordCount);
            final long minutesDiff = minutesCount - TimeUnit.SECONDS.toMinutes(wordCount) / TimeUnit.HOURS.toMinutes(1) * 60;
            final long secondDisplay = TimeUnit.SECONDS.toSeconds(wordCount) - minutesCount * 60;
            // Pads single-digit seconds with a leading zero, so 5 is shown as "05".
            final String second = String.valueOf(secondDisplay).length() == 1 ? "0"+String.valueOf(secondDisplay) : String.valueOf(secondDisplay).length() > 1 ? String.valueOf(secondDisplay) : "";
            final String hours = minutesDiff + " : " + second;


            return hours;
        }

        /**
         * Counts only ' ' characters, by comparing the length before and after removing them; tabs
         * and newlines are not counted.
         */
        public static String GetWhiteSpace(String text){
            int beforeRemove = text.length();
            String afterRemoveString = text.replaceAll(" ", "");
            int afterRemove = afterRemoveString.length();
            return String.valueOf(beforeRemove - afterRemove) + " WhiteSpace";
        }

        /**
         * Each single whitespace character is a split point, and trailing empty pieces are dropped
         * by split.
         */
        public static String GetWords(String text){
            String[] words = text.split("\\s");
            return String.valueOf(words.length);
        }
        
    }
    
   
    
    public static class TextExtraTools{
    	 /**
    	  * Numbers the lines starting at 1, as in "1" + separator + line. Every output line,
    	  * including the last, ends with "\n", and trailing empty lines are lost in the split.
    	  */
    	 public static String InsertNumbersToLines(String text, String separator){

             String[] lines = text.split("\n");
             String newText = "";
             for(int i = 0 ; i < lines.length ; i++ )
             {
                 newText += (i+1) + separator + lines[i];
                 newText +=  "\n";
             }
             return newText;
         }

    	 /**
    	  * Wraps each "\n"-separated line in the prefix and suffix and ends every line with "\n".
    	  */
    	 public static String PrefixAndSuffix(String text, String prefix, String suffix){
             String[] lines = text.split("\n");
             String newText = "";
             for(int i = 0 ; i < lines.length ; i++ )
             {
                 newText += prefix + lines[i] + suffix;
                 newText +=  "\n";
             }
             return newText;
         }

    	 /**
    	  * Appends the text numberOfRepeat times. The space and the newline, when enabled, follow
    	  * every copy including the last, so ("a", 2, true, true) gives "a \na \n". A zero or
    	  * negative count returns "".
    	  */
    	 public static String RepeatText(String text, int numberOfRepeat, boolean isSpace,boolean isEachLine) {
             String newText = "";
             for (int i = 0; i < numberOfRepeat; i++) {
                 newText+=text;
                 if(isSpace){
                     newText+=" ";
                 }
                 if (isEachLine){
                     newText+="\n";
                 }
             }
             return newText;
         }
    }

  /**
   * Every sort reads lines with Scanner.hasNext(), which returns false once only whitespace
   * remains. Blank lines inside the text are kept, but trailing blank lines are dropped, and each
   * output line ends with "\n".
   */
  public static class SortLines{

        public static String ReverseLines(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();
            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }
            Collections.reverse(textLines);
            String newText = "";
            for(int i = 0; i < textLines.size(); i++){
                newText += textLines.get(i) + "\n";
            }
            return newText;
        }

        public static String ShuffleLines(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();
            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }
            Collections.shuffle(textLines);
            String newText = "";
            for(int i = 0; i < textLines.size(); i++){
                newText += textLines.get(i) + "\n";
            }
            return newText;
        }

        public static String SortByAlphabic(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();
            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }
            // Natural String order compares UTF-16 code units, so uppercase sorts before
            // lowercase: "b", "B", "a" becomes "B", "a", "b".
            Collections.sort(textLines);
            String newText = "";
            for(int i = 0; i < textLines.size(); i++){
                newText += textLines.get(i) + "\n";
            }
            return newText;
        }

        public static String SortByAlphabicReverse(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();
            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }
            Collections.sort(textLines,Collections.reverseOrder());
            String newText = "";
            for(int i = 0; i < textLines.size(); i++){
                newText += textLines.get(i) + "\n";
            }
            return newText;
        }

        public static String SortByLenght(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();
            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }
            // Compares by length only, and Collections.sort is stable, so lines of equal length
            // keep their input order. Lengths are never negative, so the subtraction cannot
            // overflow.
            Collections.sort(textLines, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.length()-s2.length();
                }
        });
            String newText = "";
            for(int i = 0; i < textLines.size(); i++){
                newText += textLines.get(i) + "\n";
            }
            return newText;
        }

        public static String SortByLenghtReverse(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();
            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }
            Collections.sort(textLines, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.length()-s2.length();
                }
        });
            // Reversing the ascending result also reverses the order of equal-length lines, so
            // ties come out in reverse input order.
            Collections.reverse(textLines);
            String newText = "";
            for(int i = 0; i < textLines.size(); i++){
                newText += textLines.get(i) + "\n";
            }
            return newText;
        }
    }

   public static class TextRemoverTools {
    	
    	
        /**
         * Each run of digits goes on its own line, so "a12b3.5" gives "12\n3\n5\n". A decimal
         * point splits a number into two runs.
         */
        public static String ExtractNumbersFromText(String text){
            String pattern = "\\d+";
            Matcher m = Pattern.compile(pattern).matcher(text);

            String newText = "";
            while(m.find()){
                newText += m.group() + "\n";
            }
            return newText;
        }

        public static String RemoveAllSpacesFromText(String text){
            return text.replaceAll(" ","");
        }

        /**
         * Removes line breaks without inserting anything, so the last word of one line runs
         * straight into the first word of the next.
         */
        public static String RemoveBreakLines(String text){
            return text.replaceAll("[\\r\\n]+","");
        }

        public static String RemoveDeplicateLines(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> linesText = new ArrayList<String>();
            while (input.hasNext()) {
                linesText.add(input.nextLine());
            }
            ArrayList<String> linesText2 = new ArrayList<String>();
            for (String str: linesText) {
                // Keeps the first occurrence of each line in its original order. The contains()
                // check scans the kept list each time, so the cost grows quadratically with the
                // number of lines.
                if (!linesText2.contains(str)) {
                    linesText2.add(str);
                }
            }
            String newText = "";
            for(int i = 0 ; i< linesText2.size();i++){
                    newText +=  linesText2.get(i) + "\n";
            }

            return newText;
        }

        public static String RemoveDuplicateWords(String text){
            String[] words = text.split(" ");
            // Each later copy of a word is overwritten with the marker "remove", so only the first
            // occurrence survives to the output loop below.
            for (int i = 0; i < words.length; i++) {
                for (int j = i + 1; j < words.length; j++) {
                    if (words[i].equals(words[j])) {
                        words[j] = "remove";
                    }
                }
            }
            String newText = "";

            for (String word : words) {
                if(word != "remove"){
                    newText +=  word + " ";
                }

            }

            return newText;
        }

        public static String RemoveEmptyLines(String text){
            // Multiline mode makes ^ match at each line start. A line holding only spaces or tabs
            // is removed together with its line break, but a blank last line with no line break
            // after it stays.
            return text.replaceAll("(?m)^[ \t]*\r?\n", "");
        }

        public static String RemoveExtraSpacesFromText(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();

            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }

            String newText = "";

            for(int i = 0; i < textLines.size(); i++){
                String line = textLines.get(i);
                // Any whitespace run, tabs included, becomes a single space. Leading and trailing
                // whitespace on a line shrinks to one space instead of being removed.
                String newline = line.replaceAll("\\s+"," ");
                newText += newline + "\n";
            }
            return newText;
        }

        public static String RemoveFirstWordEachLines(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();

            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }

            String newText = "";

            for(int i = 0; i < textLines.size(); i++){
                String line = textLines.get(i);
                // Keeps everything after the first space. When a line has no space, indexOf
                // returns -1, so substring(0) keeps the whole line: "one two three" becomes "two
                // three".
                newText += line
                        .substring(line
                        .indexOf(" ")+1) + "\n";
            }
            return newText;
        }

        public static String RemoveLastWordEachLines(String text){
            Scanner input = new Scanner(text);
            ArrayList<String> textLines = new ArrayList<String>();

            while (input.hasNext()) {
                textLines.add(input.nextLine());
            }

            String newText = "";

            for(int i = 0; i < textLines.size(); i++){
                String line = textLines.get(i);
                // Keeps everything up to and including the last space, so "one two three" becomes
                // "one two " with its trailing space. A line with no space becomes empty.
                newText += line.substring(0,line
                        .lastIndexOf(" ")+1)+"\n";
            }
            return newText;
        }

        public static String RemoveNumbersFromText(String text ){
            // Removes dots as well as digits, so "3.14 ok." becomes " ok".
            return  text.replaceAll("[\\d.]","");
        }

        public static String RemovePunctsFromText(String text ){
            // \p{Punct} covers only ASCII punctuation, so non-ASCII marks such as curly quotes
            // stay in the text.
            return text.replaceAll("\\p{Punct}","");
        }

        public static String StripAccents(String s) 
    	{
    		// NFD decomposition splits accented letters into a base letter followed by combining
    		// marks, so "é" becomes "e" plus U+0301. The next line then removes the combining
    		// mark.
    		s= Normalizer.normalize(s, Normalizer.Form.NFD);
    		s= s.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
    	return s;
    	}

        public static String StripHtmlTag(String text){
            String string1 = text;
            // The reluctant .*? removes each <...> separately, stopping at the nearest '>'.
            // Because '.' does not match line breaks, a tag that spans lines is left in place.
            String string2 = string1.replaceAll("\\<.*?\\>","");
            return string2;
        }
    }
    
}
