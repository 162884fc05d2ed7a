/*
 * Assigns each token kind a fixed integer code, covering punctuation, literal forms, keywords,
 * operators and lexical classes such as whitespace and comments. Fields in an interface are
 * implicitly public static final, so a class can implement it and use the names unqualified.
 */
package mc.javadsl._parser;

/**
 * These are compile-time constants, so Java copies their values into every class that reads them;
 * renumbering an entry means rebuilding all such classes.
 */
public interface JavaDSLPluginParserTokenTypes {
	/**
	 * Values are unique but skip 2, 4 and 5, so code must not treat them as a dense index
	 * from zero.
	 */
	int EOF = 1;
	int NULL_TREE_LOOKAHEAD = 3;
	/**
	 * From 6 upward the codes run consecutively with no gaps and end at 123, so a table indexed by
	 * code needs 124 slots.
	 */
	int LPAREN = 6;
	int RPAREN = 7;
	int LBRACK = 8;
	int RBRACK = 9;
	int LCURLY = 10;
	int RCURLY = 11;
	/**
	 * Keyword tokens are named LITERAL_ followed by the keyword text, as with null, true and false
	 * here.
	 */
	int LITERAL_null = 12;
	int LITERAL_true = 13;
	int LITERAL_false = 14;
	int Char = 15;
	int String = 16;
	int Num_Int = 17;
	int MINUS = 18;
	int Num_Long = 19;
	int Num_Float = 20;
	int Num_Double = 21;
	int Name = 22;
	int DOT = 23;
	/**
	 * Codes 24 to 32 hold void and the eight primitive type keywords in one contiguous run.
	 */
	int LITERAL_void = 24;
	int LITERAL_boolean = 25;
	int LITERAL_byte = 26;
	int LITERAL_short = 27;
	int LITERAL_int = 28;
	int LITERAL_long = 29;
	int LITERAL_char = 30;
	int LITERAL_float = 31;
	int LITERAL_double = 32;
	int LT = 33;
	int COMMA = 34;
	int GT = 35;
	int GTGT = 36;
	int GTGTGT = 37;
	int QUESTION = 38;
	int LITERAL_extends = 39;
	int LITERAL_super = 40;
	int AND = 41;
	int LITERAL_package = 42;
	int SEMI = 43;
	int LITERAL_import = 44;
	int LITERAL_static = 45;
	int STAR = 46;
	/**
	 * Codes 47 to 58 hold twelve keywords, from private through strictfp, and these include
	 * threadsafe, which is not a Java keyword.
	 */
	int LITERAL_private = 47;
	int LITERAL_public = 48;
	int LITERAL_protected = 49;
	int LITERAL_transient = 50;
	int LITERAL_final = 51;
	int LITERAL_abstract = 52;
	int LITERAL_native = 53;
	int LITERAL_threadsafe = 54;
	int LITERAL_synchronized = 55;
	int LITERAL_const = 56;
	int LITERAL_volatile = 57;
	int LITERAL_strictfp = 58;
	int LITERAL_enum = 59;
	int LITERAL_implements = 60;
	int AT = 61;
	int LITERAL_interface = 62;
	int LITERAL_default = 63;
	int EQUALS = 64;
	int LITERAL_class = 65;
	int LITERAL_throws = 66;
	int ELLIPSIS = 67;
	int LITERAL_continue = 68;
	int LITERAL_break = 69;
	int LITERAL_return = 70;
	int LITERAL_switch = 71;
	int COLON = 72;
	int LITERAL_case = 73;
	int LITERAL_throw = 74;
	int LITERAL_assert = 75;
	int LITERAL_while = 76;
	int LITERAL_do = 77;
	int LITERAL_for = 78;
	int LITERAL_if = 79;
	int LITERAL_else = 80;
	int LITERAL_try = 81;
	int LITERAL_finally = 82;
	int LITERAL_catch = 83;
	/**
	 * Codes 84 to 94 are the eleven compound assignment operators, while plain EQUALS sits apart
	 * at 64.
	 */
	int PLUSEQUALS = 84;
	int MINUSEQUALS = 85;
	int STAREQUALS = 86;
	int SLASHEQUALS = 87;
	int PERCENTEQUALS = 88;
	int GTGTEQUALS = 89;
	int GTGTGTEQUALS = 90;
	int LTLTEQUALS = 91;
	int ANDEQUALS = 92;
	int ROOFEQUALS = 93;
	int PIPEEQUALS = 94;
	int PIPEPIPE = 95;
	int ANDAND = 96;
	int PIPE = 97;
	int ROOF = 98;
	int EXCLAMATIONMARKEQUALS = 99;
	int EQUALSEQUALS = 100;
	int LTEQUALS = 101;
	int GTEQUALS = 102;
	int LITERAL_instanceof = 103;
	int LTLT = 104;
	int PLUS = 105;
	int SLASH = 106;
	int PERCENT = 107;
	int PLUSPLUS = 108;
	int MINUSMINUS = 109;
	int TILDE = 110;
	int EXCLAMATIONMARK = 111;
	int LITERAL_this = 112;
	int LITERAL_new = 113;
	int Hex_Digit = 114;
	int Float_Suffix = 115;
	int Decimal_Exponent = 116;
	int Hex_Exponent = 117;
	int Numbers = 118;
	int ESC = 119;
	int WS = 120;
	int SL_COMMENT = 121;
	int ML_COMMENT = 122;
	int MONTICOREANYTHING = 123;
}
