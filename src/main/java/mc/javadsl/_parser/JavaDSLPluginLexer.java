/*
 * Turns characters into tokens, one per nextToken call. nextToken first skips whitespace and
 * comments. It then notes where the token starts and picks a reader from the first character or
 * two: an identifier or keyword, a number, a quoted literal, or the longest matching operator.
 * Three static tables are built once when the class loads. KEYWORDS comes from the LITERAL_
 * constants, OPERATORS from a list of text and type pairs, and NAMES maps each type back to the
 * text that describe, and so the parser's messages, show for it.
 */
package mc.javadsl._parser;

import java.io.Reader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import mc.antlr.CharScanner;
import mc.antlr.LexerSharedInputState;
import mc.antlr.Token;
import mc.antlr.TokenStreamException;

/**
 * Splits Java 5/6 source into the tokens of JavaDSLPluginParserTokenTypes, skipping whitespace and
 * comments. A token's text is as written (string and char literals with their quotes); lines and
 * columns are 1-based, a tab counts as one column.
 */
public class JavaDSLPluginLexer extends CharScanner implements JavaDSLPluginParserTokenTypes {

  /**
   * KEYWORDS and OPERATORS map source text to a token type. NAMES maps a token type back to its
   * message text and is filled by put and by the four fixed entries at the end of the static
   * block.
   */
  private static final Map<String, Integer> KEYWORDS = new HashMap<String, Integer>();
  private static final Map<String, Integer> OPERATORS = new HashMap<String, Integer>();
  private static final Map<Integer, String> NAMES = new HashMap<Integer, String>();

  static {
    // Every LITERAL_xxx of the vocabulary is the keyword xxx.
    for (Field f : JavaDSLPluginParserTokenTypes.class.getFields()) {
      // Each public LITERAL_ field of the vocabulary gives one keyword, its name with the prefix
      // removed, so LITERAL_class becomes the keyword "class".
      if (f.getName().startsWith("LITERAL_")) {
        try {
          put(KEYWORDS, f.getName().substring("LITERAL_".length()), f.getInt(null));
        }
        catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    // The array alternates text and type, and the loop below reads it two entries at a time. Order
    // does not matter, because operator looks each candidate up by its exact text.
    Object[] operators = { "(", LPAREN, ")", RPAREN, "[", LBRACK, "]", RBRACK, "{", LCURLY, "}", RCURLY,
        ";", SEMI, ",", COMMA, ".", DOT, "...", ELLIPSIS, "@", AT, "=", EQUALS, "<", LT, ">", GT,
        "!", EXCLAMATIONMARK, "~", TILDE, "?", QUESTION, ":", COLON, "==", EQUALSEQUALS, "<=", LTEQUALS,
        ">=", GTEQUALS, "!=", EXCLAMATIONMARKEQUALS, "&&", ANDAND, "||", PIPEPIPE, "++", PLUSPLUS,
        "--", MINUSMINUS, "+", PLUS, "-", MINUS, "*", STAR, "/", SLASH, "&", AND, "|", PIPE, "^", ROOF,
        "%", PERCENT, "<<", LTLT, ">>", GTGT, ">>>", GTGTGT, "+=", PLUSEQUALS, "-=", MINUSEQUALS,
        "*=", STAREQUALS, "/=", SLASHEQUALS, "&=", ANDEQUALS, "|=", PIPEEQUALS, "^=", ROOFEQUALS,
        "%=", PERCENTEQUALS, "<<=", LTLTEQUALS, ">>=", GTGTEQUALS, ">>>=", GTGTGTEQUALS };
    for (int i = 0; i < operators.length; i += 2) {
      put(OPERATORS, (String) operators[i], (Integer) operators[i + 1]);
    }
    // These types have no fixed text, so they get a word instead. String and Char here are the int
    // constants of the vocabulary, because in an expression a field name obscures the
    // java.lang.String type.
    NAMES.put(EOF, "end of input");
    NAMES.put(Name, "name");
    NAMES.put(String, "string literal");
    NAMES.put(Char, "char literal");
  }

  private static void put(Map<String, Integer> map, String text, int type) {
    map.put(text, type);
    // The message text of a fixed token is its text in single quotes, so the while keyword is
    // shown as 'while'.
    NAMES.put(type, "'" + text + "'");
  }

  /**
   * How a token type is named in messages: a keyword or operator in quotes, else a word.
   */
  public static String describe(int type) {
    String name = NAMES.get(type);
    // A type with no entry is shown as the word "token" followed by its number.
    return name != null ? name : "token " + type;
  }

  public JavaDSLPluginLexer(Reader in) {
    this(new LexerSharedInputState(in));
  }

  public JavaDSLPluginLexer(LexerSharedInputState state) {
    super(state);
  }

  public Token nextToken() throws TokenStreamException {
    skipWhitespaceAndComments();
    // The position is read after skipping, so a token's line and column are those of its first
    // character.
    int line = getLine();
    int column = getColumn();
    int c = LA(1);
    StringBuilder text = new StringBuilder();
    int type;
    // A negative lookahead means the input is used up; the EOF token then has empty text.
    if (c < 0) {
      type = EOF;
    }
    else if (Character.isJavaIdentifierStart(c)) {
      // The whole word is read before the keyword lookup, so "classes" is a Name while "class" is
      // a keyword.
      while (LA(1) >= 0 && Character.isJavaIdentifierPart(LA(1))) {
        text.append(consume());
      }
      Integer keyword = KEYWORDS.get(text.toString());
      type = keyword != null ? keyword : Name;
    }
    else if (isDigit(c) || c == '.' && isDigit(LA(2))) {
      type = number(text);
    }
    else if (c == '"' || c == '\'') {
      type = quoted(text, (char) c);
    }
    else {
      type = operator(text);
    }
    return new Token(type, text.toString(), line, column);
  }

  private void skipWhitespaceAndComments() throws TokenStreamException {
    while (true) {
      int c = LA(1);
      if (c == ' ' || c == '\t' || c == '\f' || c == '\n' || c == '\r') {
        consume();
      }
      else if (c == '/' && LA(2) == '/') {
        while (LA(1) >= 0 && LA(1) != '\n' && LA(1) != '\r') {
          consume();
        }
      }
      else if (c == '/' && LA(2) == '*') {
        TokenStreamException unterminated = error("unterminated comment");
        consume();
        consume();
        while (!(LA(1) == '*' && LA(2) == '/')) {
          if (LA(1) < 0) {
            throw unterminated;
          }
          consume();
        }
        consume();
        consume();
      }
      else {
        return;
      }
    }
  }

  private static boolean isDigit(int c) {
    return c >= '0' && c <= '9';
  }

  private static boolean isHexDigit(int c) {
    return isDigit(c) || c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F';
  }

  private void digits(StringBuilder text, boolean hex) throws TokenStreamException {
    while (hex ? isHexDigit(LA(1)) : isDigit(LA(1))) {
      text.append(consume());
    }
  }

  /**
   * A decimal, octal or hex number with its fraction, exponent and suffix.
   */
  private int number(StringBuilder text) throws TokenStreamException {
    boolean floating = false;
    // A hex number keeps its "0x" prefix and then reads hex digits, both before and after a '.'.
    boolean hex = LA(1) == '0' && (LA(2) == 'x' || LA(2) == 'X');
    if (hex) {
      text.append(consume()).append(consume());
    }
    digits(text, hex);
    if (LA(1) == '.') {
      text.append(consume());
      digits(text, hex);
      floating = true;
    }
    int e = LA(1);
    // Hex numbers take a 'p' exponent and decimal ones an 'e'. The exponent digits are decimal in
    // both cases: "0x1p3" reads as 0x1, then p, then 3, and gives Num_Double.
    if (hex ? e == 'p' || e == 'P' : e == 'e' || e == 'E') {
      text.append(consume());
      if (LA(1) == '+' || LA(1) == '-') {
        text.append(consume());
      }
      if (!isDigit(LA(1))) {
        throw error("malformed exponent of '" + text + "'");
      }
      digits(text, false);
      floating = true;
    }
    int suffix = LA(1);
    // An 'l' or 'L' suffix is taken only on a number with no fraction or exponent. The f/F and d/D
    // suffixes are taken on any number: "10L" gives Num_Long, "1e5f" gives Num_Float, "2.5" gives
    // Num_Double and "7" gives Num_Int.
    if (!floating && (suffix == 'l' || suffix == 'L')) {
      text.append(consume());
      return Num_Long;
    }
    if (suffix == 'f' || suffix == 'F') {
      text.append(consume());
      return Num_Float;
    }
    if (suffix == 'd' || suffix == 'D') {
      text.append(consume());
      return Num_Double;
    }
    return floating ? Num_Double : Num_Int;
  }

  /**
   * A string or char literal; an escape takes the backslash and the character after it.
   */
  private int quoted(StringBuilder text, char quote) throws TokenStreamException {
    text.append(consume());
    while (LA(1) != quote) {
      // The backslash and the character after it are both taken, so an escaped quote does not end
      // the literal. For example, "a\"b" is a single token.
      if (LA(1) == '\\') {
        text.append(consume());
      }
      // This check also covers the character after a backslash, so a backslash at the end of a
      // line is unterminated.
      if (LA(1) < 0 || LA(1) == '\n' || LA(1) == '\r') {
        throw error("unterminated " + (quote == '"' ? "string" : "char") + " literal");
      }
      text.append(consume());
    }
    text.append(consume());
    return quote == '"' ? String : Char;
  }

  /**
   * The longest operator or separator ahead.
   */
  private int operator(StringBuilder text) throws TokenStreamException {
    // Candidates are tried from four characters down to one, so ">>=x" first fails as ">>=x", then
    // matches ">>=" as GTGTEQUALS before ">>" or ">" are tried.
    for (int n = 4; n > 0; n--) {
      StringBuilder ahead = new StringBuilder();
      for (int i = 1; i <= n && LA(i) >= 0; i++) {
        ahead.append((char) LA(i));
      }
      Integer type = OPERATORS.get(ahead.toString());
      // The length check matters near the end of the input. If only "+" is left, the text read is
      // "+" for every n, and without this check four characters would be consumed at n = 4.
      if (ahead.length() == n && type != null) {
        for (int i = 0; i < n; i++) {
          text.append(consume());
        }
        return type;
      }
    }
    throw error("unexpected char '" + (char) LA(1) + "'");
  }
}
