/*
 * Builds an abstract syntax tree from the lexer's tokens by recursive descent, choosing each
 * branch by looking one to a few tokens ahead with LA and LT. Expressions descend through
 * expression, conditional, binary over the LEVELS table, unary, primary and primaryStart, so each
 * level nests the tighter ones. scanType, atTypeAndName and isCast only look ahead without
 * consuming, and they decide between a declaration and an expression, and between a cast and a
 * parenthesized expression. Positions come from a fixed order of calls: begin before a node's
 * first token is consumed, end after its last. at handles a start recorded earlier, and wrap
 * handles a node whose first child was parsed before the node was known.
 */
package mc.javadsl._parser;

import java.util.ArrayList;
import java.util.List;

import mc.antlr.LLkParser;
import mc.antlr.ParserSharedInputState;
import mc.antlr.RecognitionException;
import mc.antlr.Token;
import mc.antlr.TokenStream;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.javadsl._ast.*;
import mc.literals._ast.*;
import mc.types._ast.*;

/**
 * Recursive-descent parser of Java 5/6 source over the tokens of JavaDSLPluginLexer. Each rule that a
 * concrete parser names is a public method, and its _eof twin also requires the end of the input.
 * A node gets its children in source order (which sets their parent), its named members, its start
 * (first token) and its end (just after its last character). Lists of members and statements are
 * ASTMemberDeclarations and ASTStatements; a method invocation has its receiver (if any) before its
 * arguments, a field access its receiver.
 */
public class JavaDSLPluginParser extends LLkParser implements JavaDSLPluginParserTokenTypes {

  /**
   * These are the keywords that modifier turns into an ASTPrimitiveModifier, and the first test of
   * atModifier.
   */
  private static final int[] MODIFIERS = { LITERAL_public, LITERAL_protected, LITERAL_private,
      LITERAL_static, LITERAL_abstract, LITERAL_final, LITERAL_native, LITERAL_synchronized,
      LITERAL_transient, LITERAL_volatile, LITERAL_strictfp, LITERAL_threadsafe, LITERAL_const };
  /**
   * isPrimitive also uses this list, together with boolean.
   */
  private static final int[] NUMERIC_TYPES = { LITERAL_byte, LITERAL_short, LITERAL_int, LITERAL_long,
      LITERAL_char, LITERAL_float, LITERAL_double };
  /**
   * expression turns any of these, when it follows a conditional, into an ASTAssignmentExpression.
   */
  private static final int[] ASSIGNMENTS = { EQUALS, PLUSEQUALS, MINUSEQUALS, STAREQUALS, SLASHEQUALS,
      PERCENTEQUALS, GTGTEQUALS, GTGTGTEQUALS, LTLTEQUALS, ANDEQUALS, ROOFEQUALS, PIPEEQUALS };
  /**
   * unary reads any of these as a prefix operator and applies it to another unary.
   */
  private static final int[] PREFIXES = { PLUS, MINUS, PLUSPLUS, MINUSMINUS, TILDE, EXCLAMATIONMARK };
  /** Besides the primitive types, the tokens that may follow the ')' of a cast to a reference type. */
  private static final int[] CAST_FOLLOWERS = { Name, LPAREN, LITERAL_this, LITERAL_super, LITERAL_new,
      TILDE, EXCLAMATIONMARK, String, Char, Num_Int, Num_Long, Num_Float, Num_Double, LITERAL_true,
      LITERAL_false, LITERAL_null, LITERAL_void };
  /** Tokens that may stand between the angle brackets of type arguments. */
  private static final int[] TYPE_ARGUMENT_TOKENS = { Name, DOT, COMMA, QUESTION, LITERAL_extends,
      LITERAL_super, LBRACK, RBRACK, AND, LITERAL_boolean, LITERAL_byte, LITERAL_short, LITERAL_int,
      LITERAL_long, LITERAL_char, LITERAL_float, LITERAL_double };
  /** Binary operators from the loosest level to the tightest; instanceof is relational. */
  private static final int[][] LEVELS = { { PIPEPIPE }, { ANDAND }, { PIPE }, { ROOF }, { AND },
      { EQUALSEQUALS, EXCLAMATIONMARKEQUALS }, { LT, GT, LTEQUALS, GTEQUALS, LITERAL_instanceof },
      { LTLT, GTGT, GTGTGT }, { PLUS, MINUS }, { STAR, SLASH, PERCENT } };
  /**
   * These are indexes into LEVELS: 8 is { PLUS, MINUS } and 9 is { STAR, SLASH, PERCENT }. They
   * must follow the table if its rows move.
   */
  private static final int ADDITIVE = 8;
  private static final int MULTIPLICATIVE = 9;

  public JavaDSLPluginParser(TokenStream lexer) {
    super(lexer);
  }

  public JavaDSLPluginParser(ParserSharedInputState state) {
    super(state);
  }

  /**
   * Messages show token types in the lexer's wording, such as 'class' or "string literal".
   */
  @Override
  protected String tokenName(int type) {
    return JavaDSLPluginLexer.describe(type);
  }

  // ---------------------------------------------------------------- rules named by concrete parsers

  public ASTCompilationUnit compilationunit() throws RecognitionException, TokenStreamException {
    // begin is called before anything is consumed, so the unit starts at its first token.
    ASTCompilationUnit unit = begin(new ASTCompilationUnit());
    if (LA(1) == LITERAL_package) {
      unit.setPackageDeclaration(packagedeclaration());
      // The package declaration is both a named member and the first child.
      unit.add_Child(unit.getPackageDeclaration());
    }
    while (LA(1) == LITERAL_import) {
      // The import node is begun before 'import' is consumed, so it spans the keyword.
      ASTImportDeclaration i = begin(new ASTImportDeclaration());
      consume();
      i.setIsStatic(accept(LITERAL_static));
      List<String> name = new ArrayList<String>();
      do {
        // A '*' is taken only after at least one name and a dot. "import java.util.*;" gives the
        // name [java, util] with the on-demand flag set.
        if (name.size() > 0 && accept(STAR)) {
          i.setIsOnDemand(true);
          break;
        }
        name.add(name());
      } while (accept(DOT));
      i.setName(name);
      match(SEMI);
      unit.add_Child(end(i));
    }
    // The loop ends at the first token that is not ';', a modifier or a type declaration.
    // compilationunit leaves that token for the caller, while compilationunit_eof then requires
    // the end of the input.
    while (LA(1) == SEMI || atModifier() || atTypeDeclaration()) {
      if (!accept(SEMI)) {
        // The start is taken before the modifiers are read, so the declaration spans its
        // annotations and keywords.
        SourcePosition start = pos();
        unit.add_Child(typeDeclaration(start, modifiers()));
      }
    }
    return end(unit);
  }

  public ASTCompilationUnit compilationunit_eof() throws RecognitionException, TokenStreamException {
    return eof(compilationunit());
  }

  public ASTPackageDeclaration packagedeclaration() throws RecognitionException, TokenStreamException {
    ASTPackageDeclaration p = begin(new ASTPackageDeclaration());
    match(LITERAL_package);
    p.setName(dottedName());
    match(SEMI);
    return end(p);
  }

  public ASTPackageDeclaration packagedeclaration_eof() throws RecognitionException, TokenStreamException {
    return eof(packagedeclaration());
  }

  public ASTModifier modifier() throws RecognitionException, TokenStreamException {
    // An annotation is returned as a modifier, so modifier lists can mix '@' forms with keywords.
    if (LA(1) == AT) {
      return annotation();
    }
    if (!in(LA(1), MODIFIERS)) {
      throw error("modifier");
    }
    ASTPrimitiveModifier m = begin(new ASTPrimitiveModifier());
    // The modifier keeps the keyword's text as written, for example "public".
    m.setModifier(consume().getText());
    return end(m);
  }

  public ASTModifier modifier_eof() throws RecognitionException, TokenStreamException {
    return eof(modifier());
  }

  public ASTAnnotation annotation() throws RecognitionException, TokenStreamException {
    return annotation(false);
  }

  public ASTAnnotation annotation_eof() throws RecognitionException, TokenStreamException {
    return eof(annotation());
  }

  public ASTSingleMemberAnnotation singlememberannotation() throws RecognitionException, TokenStreamException {
    // annotation(true) always takes the single-member branch, so the cast holds.
    return (ASTSingleMemberAnnotation) annotation(true);
  }

  public ASTSingleMemberAnnotation singlememberannotation_eof() throws RecognitionException, TokenStreamException {
    return eof(singlememberannotation());
  }

  /**
   * An expression, an annotation or an ASTAnnotationMemberArrayInitializer.
   */
  public ASTExpression annotationmembervalue() throws RecognitionException, TokenStreamException {
    // A plain value is read by conditional rather than expression, so no assignment operator is
    // taken inside an annotation value.
    if (LA(1) == AT) {
      return annotation();
    }
    if (LA(1) == LCURLY) {
      return annotationmemberarrayinitializer();
    }
    return (ASTExpression) conditional();
  }

  public ASTExpression annotationmembervalue_eof() throws RecognitionException, TokenStreamException {
    return eof(annotationmembervalue());
  }

  public ASTAnnotationMemberArrayInitializer annotationmemberarrayinitializer() throws RecognitionException, TokenStreamException {
    ASTAnnotationMemberArrayInitializer a = begin(new ASTAnnotationMemberArrayInitializer());
    match(LCURLY);
    // After a comma the loop tests for '}' again, so both "{}" and a trailing comma, as in "{a,
    // b,}", are accepted.
    while (LA(1) != RCURLY) {
      a.add_Child((ASTNode) annotationmembervalue());
      if (!accept(COMMA)) {
        break;
      }
    }
    match(RCURLY);
    return end(a);
  }

  public ASTAnnotationMemberArrayInitializer annotationmemberarrayinitializer_eof() throws RecognitionException, TokenStreamException {
    return eof(annotationmemberarrayinitializer());
  }

  /**
   * An annotation method, a constant or a nested type in an annotation type body.
   */
  public ASTAnnotationMemberDeclaration annotationmemberdeclaration() throws RecognitionException, TokenStreamException {
    return (ASTAnnotationMemberDeclaration) member(true);
  }

  public ASTAnnotationMemberDeclaration annotationmemberdeclaration_eof() throws RecognitionException, TokenStreamException {
    return eof(annotationmemberdeclaration());
  }

  public ASTParameterDeclaration parameterdeclaration() throws RecognitionException, TokenStreamException {
    // The modifiers become children first and the type is read next, but the type becomes a child
    // only after the name. Brackets after the name turn it into an array type: "String args[]"
    // gives an ASTArrayType of String with 1 dimension.
    ASTParameterDeclaration p = children(begin(new ASTParameterDeclaration()), modifiers());
    ASTNode type = type();
    p.setEllipsis(accept(ELLIPSIS));
    p.setName(name());
    int dimensions = dimensions();
    p.add_Child(dimensions > 0 ? arrayOf(type, dimensions) : type);
    return end(p);
  }

  public ASTParameterDeclaration parameterdeclaration_eof() throws RecognitionException, TokenStreamException {
    return eof(parameterdeclaration());
  }

  public ASTPrimitiveType numerictype() throws RecognitionException, TokenStreamException {
    // Only byte, short, int, long, char, float and double pass; boolean is rejected here, although
    // primitiveType would read it.
    if (!in(LA(1), NUMERIC_TYPES)) {
      throw error("numeric type");
    }
    return primitiveType();
  }

  public ASTPrimitiveType numerictype_eof() throws RecognitionException, TokenStreamException {
    return eof(numerictype());
  }

  public ASTSimpleReferenceType simplereferencetype() throws RecognitionException, TokenStreamException {
    ASTSimpleReferenceType t = begin(new ASTSimpleReferenceType());
    t.setName(dottedName());
    return end(t);
  }

  public ASTSimpleReferenceType simplereferencetype_eof() throws RecognitionException, TokenStreamException {
    return eof(simplereferencetype());
  }

  public ASTStatement statement() throws RecognitionException, TokenStreamException {
    // statementNode may return any node, and the cast assumes it is a statement.
    return (ASTStatement) statementNode();
  }

  public ASTStatement statement_eof() throws RecognitionException, TokenStreamException {
    return eof(statement());
  }

  /**
   * The statements up to a '}', 'case', 'default' or the end of the input; an empty list starts and
   * ends just after the token before it.
   */
  public ASTStatements statements() throws RecognitionException, TokenStreamException {
    // There is no begin here, because an empty list has no token of its own. end sets the end
    // after the last consumed token, and the start is then taken from the first statement or, when
    // there is none, from that end.
    ASTStatements s = new ASTStatements();
    // Stopping at 'case' and 'default' lets switchstatement collect one statement list per label.
    while (!in(LA(1), RCURLY, EOF, LITERAL_case, LITERAL_default)) {
      s.add_Child(statementNode());
    }
    end(s);
    return at(s, s.size() > 0 ? s.get(0).get_SourcePositionStart() : s.get_SourcePositionEnd());
  }

  public ASTStatements statements_eof() throws RecognitionException, TokenStreamException {
    return eof(statements());
  }

  public ASTSwitchStatement switchstatement() throws RecognitionException, TokenStreamException {
    ASTSwitchStatement s = begin(new ASTSwitchStatement());
    match(LITERAL_switch);
    // condition keeps no node for the parentheses, so the switch's first child is the bare
    // expression.
    s.add_Child(condition());
    match(LCURLY);
    // At the end of the input the loop reaches the else branch and reports that 'case', 'default'
    // or '}' was expected.
    while (LA(1) != RCURLY) {
      if (LA(1) == LITERAL_case) {
        // A case node holds its label expression and then one ASTStatements, which may be empty
        // when labels fall through.
        ASTCaseStatement c = begin(new ASTCaseStatement());
        consume();
        c.add_Child(expression());
        match(COLON);
        c.add_Child(statements());
        s.add_Child(end(c));
      }
      else if (LA(1) == LITERAL_default) {
        s.add_Child(switchdefaultstatement());
      }
      else {
        throw error("'case', 'default' or '}'");
      }
    }
    match(RCURLY);
    return end(s);
  }

  public ASTSwitchStatement switchstatement_eof() throws RecognitionException, TokenStreamException {
    return eof(switchstatement());
  }

  public ASTSwitchDefaultStatement switchdefaultstatement() throws RecognitionException, TokenStreamException {
    ASTSwitchDefaultStatement d = begin(new ASTSwitchDefaultStatement());
    match(LITERAL_default);
    match(COLON);
    d.add_Child(statements());
    return end(d);
  }

  public ASTSwitchDefaultStatement switchdefaultstatement_eof() throws RecognitionException, TokenStreamException {
    return eof(switchdefaultstatement());
  }

  public ASTSynchronizedStatement synchronizedstatement() throws RecognitionException, TokenStreamException {
    ASTSynchronizedStatement s = begin(new ASTSynchronizedStatement());
    match(LITERAL_synchronized);
    // As in switch, the locked expression is added without its parentheses.
    s.add_Child(condition());
    s.add_Child(block());
    return end(s);
  }

  public ASTSynchronizedStatement synchronizedstatement_eof() throws RecognitionException, TokenStreamException {
    return eof(synchronizedstatement());
  }

  public ASTExpression additiveexpression() throws RecognitionException, TokenStreamException {
    // binary(ADDITIVE) parses '+' and '-' over multiplicative operands, so "a + b * c" gives
    // Infix(a, +, Infix(b, *, c)).
    return (ASTExpression) binary(ADDITIVE);
  }

  public ASTExpression additiveexpression_eof() throws RecognitionException, TokenStreamException {
    return eof(additiveexpression());
  }

  public ASTExpression multiplicativeexpression() throws RecognitionException, TokenStreamException {
    return (ASTExpression) binary(MULTIPLICATIVE);
  }

  public ASTExpression multiplicativeexpression_eof() throws RecognitionException, TokenStreamException {
    return eof(multiplicativeexpression());
  }

  public ASTParenthesizedExpression parenthesizedexpression() throws RecognitionException, TokenStreamException {
    ASTParenthesizedExpression p = begin(new ASTParenthesizedExpression());
    match(LPAREN);
    p.add_Child(expression());
    match(RPAREN);
    return end(p);
  }

  public ASTParenthesizedExpression parenthesizedexpression_eof() throws RecognitionException, TokenStreamException {
    return eof(parenthesizedexpression());
  }

  public ASTNumericLiteral numericliteral() throws RecognitionException, TokenStreamException {
    // The text is read before the token is consumed and keeps any suffix, so "10L" becomes an
    // ASTLongLiteral with source "10L".
    String source = LT(1).getText();
    ASTNode literal;
    switch (LA(1)) {
      case Num_Int: literal = new ASTIntLiteral(); ((ASTIntLiteral) literal).setSource(source); break;
      case Num_Long: literal = new ASTLongLiteral(); ((ASTLongLiteral) literal).setSource(source); break;
      case Num_Float: literal = new ASTFloatLiteral(); ((ASTFloatLiteral) literal).setSource(source); break;
      case Num_Double: literal = new ASTDoubleLiteral(); ((ASTDoubleLiteral) literal).setSource(source); break;
      default: throw error("numeric literal");
    }
    // begin comes after the switch but before consume, so the literal starts at its own token.
    begin(literal);
    consume();
    return (ASTNumericLiteral) end(literal);
  }

  public ASTNumericLiteral numericliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(numericliteral());
  }

  /**
   * A numeric literal with an optional '-'; its source is the literal without the sign.
   */
  public ASTSignedNumericLiteral signednumericliteral() throws RecognitionException, TokenStreamException {
    // The start is taken before the optional '-', so "-5" spans both tokens, with negative set to
    // true and source "5".
    SourcePosition start = pos();
    boolean negative = accept(MINUS);
    ASTSignedNumericLiteral literal;
    switch (LA(1)) {
      case Num_Int: literal = new ASTSignedIntLiteral(); break;
      case Num_Long: literal = new ASTSignedLongLiteral(); break;
      case Num_Float: literal = new ASTSignedFloatLiteral(); break;
      case Num_Double: literal = new ASTSignedDoubleLiteral(); break;
      default: throw error("numeric literal");
    }
    literal.setNegative(negative);
    literal.setSource(consume().getText());
    return end(at(literal, start));
  }

  public ASTSignedNumericLiteral signednumericliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(signednumericliteral());
  }

  public ASTStringLiteral stringliteral() throws RecognitionException, TokenStreamException {
    ASTStringLiteral s = begin(new ASTStringLiteral());
    // unquote strips the first and last characters and leaves escapes as written, so the token
    // "hi" in quotes gives the source hi.
    s.setSource(unquote(match(String)));
    return end(s);
  }

  public ASTStringLiteral stringliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(stringliteral());
  }

  public ASTNullLiteral nullliteral() throws RecognitionException, TokenStreamException {
    ASTNullLiteral n = begin(new ASTNullLiteral());
    match(LITERAL_null);
    return end(n);
  }

  public ASTNullLiteral nullliteral_eof() throws RecognitionException, TokenStreamException {
    return eof(nullliteral());
  }

  // ---------------------------------------------------------------- declarations

  private boolean atModifier() throws TokenStreamException {
    // '@' followed by 'interface' begins an annotation type declaration, so it is not taken as a
    // modifier.
    return in(LA(1), MODIFIERS) || LA(1) == AT && LA(2) != LITERAL_interface;
  }

  private boolean atTypeDeclaration() throws TokenStreamException {
    return in(LA(1), LITERAL_class, LITERAL_interface, LITERAL_enum) || LA(1) == AT && LA(2) == LITERAL_interface;
  }

  private List<ASTNode> modifiers() throws RecognitionException, TokenStreamException {
    List<ASTNode> modifiers = new ArrayList<ASTNode>();
    while (atModifier()) {
      modifiers.add((ASTNode) modifier());
    }
    return modifiers;
  }

  private ASTAnnotation annotation(boolean single) throws RecognitionException, TokenStreamException {
    SourcePosition start = pos();
    match(AT);
    List<String> name = dottedName();
    ASTAnnotation a;
    // The form of the annotation is chosen by lookahead. "@A" without '(' is a marker. "@A()" and
    // "@A(x = 1)" are mapped-member annotations, since ')' or a name and '=' follow '('. "@A(1)"
    // is single-member. With single set, only the last branch is possible.
    if (!single && LA(1) != LPAREN) {
      a = new ASTMarkerAnnotation();
      ((ASTMarkerAnnotation) a).setName(name);
    }
    else if (!single && (LA(2) == RPAREN || LA(2) == Name && LA(3) == EQUALS)) {
      a = new ASTMappedMemberAnnotation();
      ((ASTMappedMemberAnnotation) a).setName(name);
      match(LPAREN);
      while (LA(1) != RPAREN) {
        ASTAnnotationMemberValuePair pair = begin(new ASTAnnotationMemberValuePair());
        pair.setMemberName(name());
        match(EQUALS);
        pair.add_Child((ASTNode) annotationmembervalue());
        a.add_Child(end(pair));
        if (!accept(COMMA)) {
          break;
        }
      }
      match(RPAREN);
    }
    else {
      a = new ASTSingleMemberAnnotation();
      ((ASTSingleMemberAnnotation) a).setName(name);
      match(LPAREN);
      a.add_Child((ASTNode) annotationmembervalue());
      match(RPAREN);
    }
    // The start was taken before '@', because the node's class is known only after the name is
    // read.
    return end(at(a, start));
  }

  /**
   * A class, interface, enum or annotation type after its modifiers.
   */
  private ASTNode typeDeclaration(SourcePosition start, List<ASTNode> modifiers) throws RecognitionException, TokenStreamException {
    // The caller passes the start because it has already consumed the modifiers. The modifiers
    // become the first children of every kind of declaration.
    ASTNode d;
    if (accept(AT)) {
      match(LITERAL_interface);
      ASTAnnotationTypeDeclaration a = new ASTAnnotationTypeDeclaration();
      a.setName(name());
      d = children(a, modifiers);
      d.add_Child(body(true));
    }
    else if (accept(LITERAL_enum)) {
      ASTEnumDeclaration e = new ASTEnumDeclaration();
      e.setName(name());
      d = children(e, modifiers);
      if (accept(LITERAL_implements)) {
        // The implemented interfaces become children after the modifiers, each as a type.
        types(d);
      }
      enumBody(d);
    }
    else if (accept(LITERAL_interface)) {
      ASTInterfaceDeclaration i = new ASTInterfaceDeclaration();
      i.setName(name());
      d = children(i, modifiers);
      // The type parameters, or null when there are none, come right after the modifiers, so the
      // extended types and the body follow them.
      d.add_Child(LA(1) == LT ? typeParameters() : null);
      if (accept(LITERAL_extends)) {
        types(d);
      }
      d.add_Child(body(false));
    }
    else {
      // Any other token is reported as a missing type declaration instead of being consumed.
      if (LA(1) != LITERAL_class) {
        throw error("type declaration");
      }
      consume();
      ASTClassDeclaration c = new ASTClassDeclaration();
      c.setName(name());
      d = children(c, modifiers);
      d.add_Child(LA(1) == LT ? typeParameters() : null);
      if (accept(LITERAL_extends)) {
        // A class extends at most one type, which is added before any implemented types.
        d.add_Child(type());
      }
      if (accept(LITERAL_implements)) {
        types(d);
      }
      d.add_Child(body(false));
    }
    return end(at(d, start));
  }

  private ASTMemberDeclarations body(boolean annotationType) throws RecognitionException, TokenStreamException {
    ASTMemberDeclarations members = begin(new ASTMemberDeclarations());
    match(LCURLY);
    members(members, annotationType);
    match(RCURLY);
    return end(members);
  }

  private void members(ASTMemberDeclarations members, boolean annotationType) throws RecognitionException, TokenStreamException {
    // Stopping at the end of the input too lets the caller's match of '}' report the missing
    // brace.
    while (LA(1) != RCURLY && LA(1) != EOF) {
      if (!accept(SEMI)) {
        members.add_Child(member(annotationType));
      }
    }
  }

  /**
   * The enum constants become children of the enum, the members after ';' its ASTMemberDeclarations.
   */
  private void enumBody(ASTNode e) throws RecognitionException, TokenStreamException {
    match(LCURLY);
    // Constants are read while a name or an annotation comes next. A comma may follow the last
    // one, so "enum E { A, B, ; void f() {} }" parses.
    while (LA(1) == Name || LA(1) == AT) {
      ASTEnumConstantDeclaration c = begin(new ASTEnumConstantDeclaration());
      while (LA(1) == AT) {
        c.add_Child(annotation());
      }
      c.setName(name());
      if (LA(1) == LPAREN) {
        // Constructor arguments become children of the constant, after its annotations.
        arguments(c);
      }
      // A constant with '{' gets a class body; otherwise null is added in its place.
      c.add_Child(LA(1) == LCURLY ? body(false) : null);
      e.add_Child(end(c));
      if (!accept(COMMA)) {
        break;
      }
    }
    // The members node is always added, even without a ';'. Without one it is empty and starts at
    // the '}'.
    ASTMemberDeclarations members = begin(new ASTMemberDeclarations());
    if (accept(SEMI)) {
      members(members, false);
    }
    match(RCURLY);
    e.add_Child(end(members));
  }

  /**
   * A member of a class, interface or enum body, or (annotationType) of an annotation type body.
   */
  private ASTNode member(boolean annotationType) throws RecognitionException, TokenStreamException {
    SourcePosition start = pos();
    // Initializer blocks "{ ... }" and "static { ... }" are recognized only outside annotation
    // types.
    if (!annotationType && (LA(1) == LCURLY || LA(1) == LITERAL_static && LA(2) == LCURLY)) {
      ASTTypeInitializer initializer = begin(new ASTTypeInitializer());
      initializer.setIsStatic(accept(LITERAL_static));
      initializer.add_Child(block());
      return end(initializer);
    }
    List<ASTNode> modifiers = modifiers();
    if (atTypeDeclaration()) {
      return typeDeclaration(start, modifiers);
    }
    // Type parameters are read only before a method or constructor, as in "<T> T f()".
    ASTNode typeParameters = !annotationType && LA(1) == LT ? typeParameters() : null;
    ASTNode type = null;
    // No type is read when a name is directly followed by '(', which marks a constructor. "Foo(int
    // x)" leaves type null and yields an ASTConstructorDeclaration. In an annotation type a type
    // is always read.
    if (annotationType || LA(1) != Name || LA(2) != LPAREN) {
      type = !annotationType && LA(1) == LITERAL_void ? voidType() : type();
    }
    // The name's position becomes the start of the first declarator, because the name is consumed
    // before declarators runs.
    SourcePosition namePosition = pos();
    String name = name();
    if (LA(1) != LPAREN) {
      // A field starts where its modifiers start, through at(start), not at the name or the type.
      ASTFieldDeclaration f = children(at(new ASTFieldDeclaration(), start), modifiers);
      f.add_Child(type);
      declarators(f, namePosition, name);
      match(SEMI);
      return end(f);
    }
    match(LPAREN);
    // An annotation method has an empty parameter list and may have a default value.
    if (annotationType) {
      ASTAnnotationMethodDeclaration m = children(at(new ASTAnnotationMethodDeclaration(), start), modifiers);
      m.setName(name);
      m.add_Child(type);
      match(RPAREN);
      if (accept(LITERAL_default)) {
        m.add_Child((ASTNode) annotationmembervalue());
      }
      match(SEMI);
      return end(m);
    }
    // A null type selects the constructor class. Either way the children are modifiers, type
    // parameters or null, type, parameters, then thrown types and the body.
    ASTMethods m = children(at(type == null ? new ASTConstructorDeclaration() : new ASTMethodDeclaration(), start), modifiers);
    m.setName(name);
    m.add_Child(typeParameters);
    m.add_Child(type);
    while (LA(1) != RPAREN) {
      m.add_Child(parameterdeclaration());
      if (!accept(COMMA)) {
        break;
      }
    }
    match(RPAREN);
    if (accept(LITERAL_throws)) {
      types(m);
    }
    // A ';' ends a method with no body; otherwise the body block is the last child.
    if (!accept(SEMI)) {
      m.add_Child(block());
    }
    return end(m);
  }

  /**
   * The declarators of a field or variable declaration, the first one's name already read.
   */
  private void declarators(ASTNode parent, SourcePosition start, String name) throws RecognitionException, TokenStreamException {
    while (true) {
      // Each declarator starts at its own name, with any brackets after the name as its
      // dimensions. "int a[], b = 1;" gives a with 1 dimension and b with an initializer child.
      ASTVariableDeclarator d = at(new ASTVariableDeclarator(), start);
      d.setName(name);
      d.setDimensions(dimensions());
      if (accept(EQUALS)) {
        // A '{' after '=' begins an array initializer; anything else is an expression.
        d.add_Child(LA(1) == LCURLY ? arrayInitializer() : expression());
      }
      parent.add_Child(end(d));
      if (!accept(COMMA)) {
        return;
      }
      start = pos();
      name = name();
    }
  }

  private ASTArrayInitializer arrayInitializer() throws RecognitionException, TokenStreamException {
    ASTArrayInitializer a = begin(new ASTArrayInitializer());
    match(LCURLY);
    while (LA(1) != RCURLY) {
      // Nested braces recurse, so "{{1, 2}, {3}}" gives an initializer of two initializers, and a
      // trailing comma is accepted.
      a.add_Child(LA(1) == LCURLY ? arrayInitializer() : expression());
      if (!accept(COMMA)) {
        break;
      }
    }
    match(RCURLY);
    return end(a);
  }

  // ---------------------------------------------------------------- types

  /**
   * A primitive or reference type with its array dimensions.
   */
  private ASTNode type() throws RecognitionException, TokenStreamException {
    ASTNode type;
    // boolean and the numeric keywords make a primitive type. A name makes a reference type, and
    // anything else is reported as a missing type.
    if (isPrimitive(LA(1))) {
      type = primitiveType();
    }
    else if (LA(1) == Name) {
      type = referenceType();
    }
    else {
      throw error("type");
    }
    int dimensions = dimensions();
    return dimensions > 0 ? arrayOf(type, dimensions) : type;
  }

  private void types(ASTNode parent) throws RecognitionException, TokenStreamException {
    do {
      // At least one type is read, then one more after each comma.
      parent.add_Child(type());
    } while (accept(COMMA));
  }

  private ASTPrimitiveType primitiveType() throws TokenStreamException {
    ASTPrimitiveType p = begin(new ASTPrimitiveType());
    // The primitive keeps its keyword text, for example "int".
    p.setPrimitive(consume().getText());
    return end(p);
  }

  private ASTVoidType voidType() throws TokenStreamException {
    ASTVoidType v = begin(new ASTVoidType());
    consume();
    return end(v);
  }

  /**
   * A dotted name; with type arguments on any part an ASTComplexType of ASTQualifiedType parts.
   */
  private ASTNode referenceType() throws RecognitionException, TokenStreamException {
    // Each dotted part becomes an ASTQualifiedType that holds its own type arguments.
    // "java.util.Map<K, V>.Entry" gives an ASTComplexType with four parts. "java.util.Map" has no
    // arguments, so its parts are dropped and it becomes an ASTSimpleReferenceType named [java,
    // util, Map].
    SourcePosition start = pos();
    List<ASTNode> parts = new ArrayList<ASTNode>();
    List<String> name = new ArrayList<String>();
    boolean complex = false;
    while (true) {
      ASTQualifiedType part = begin(new ASTQualifiedType());
      part.setName(name());
      name.add(part.getName());
      if (LA(1) == LT) {
        part.add_Child(typeArguments());
        complex = true;
      }
      parts.add(end(part));
      // The loop continues only on a dot followed by a name, so "Foo.class" or "Outer.this" stop
      // at the dot.
      if (LA(1) != DOT || LA(2) != Name) {
        break;
      }
      consume();
    }
    if (complex) {
      return end(children(at(new ASTComplexType(), start), parts));
    }
    ASTSimpleReferenceType simple = at(new ASTSimpleReferenceType(), start);
    simple.setName(name);
    return end(simple);
  }

  private ASTTypeArguments typeArguments() throws RecognitionException, TokenStreamException {
    ASTTypeArguments arguments = begin(new ASTTypeArguments());
    match(LT);
    do {
      // A wildcard may have one bound, after 'extends' or 'super', as in "? extends Number".
      if (LA(1) == QUESTION) {
        ASTWildcardType w = begin(new ASTWildcardType());
        consume();
        if (accept(LITERAL_extends) || accept(LITERAL_super)) {
          w.add_Child(type());
        }
        arguments.add_Child(end(w));
      }
      else {
        arguments.add_Child(type());
      }
    } while (accept(COMMA));
    // The list may end in a '>>' or '>>>' token, as in "List<List<String>>".
    closeAngle();
    return end(arguments);
  }

  private ASTTypeParameters typeParameters() throws RecognitionException, TokenStreamException {
    ASTTypeParameters parameters = begin(new ASTTypeParameters());
    match(LT);
    do {
      ASTTypeVariableDeclaration v = begin(new ASTTypeVariableDeclaration());
      v.setName(name());
      // Several bounds are joined by '&', as in "T extends A & B"; each becomes a child of the
      // variable.
      if (accept(LITERAL_extends)) {
        do {
          v.add_Child(type());
        } while (accept(AND));
      }
      parameters.add_Child(end(v));
    } while (accept(COMMA));
    closeAngle();
    return end(parameters);
  }

  /**
   * The '>' that closes type arguments or parameters, split off a '>>' or '>>>'.
   */
  private void closeAngle() throws RecognitionException, TokenStreamException {
    // consumeFirstChar is passed the type of what remains. "List<List<String>>" ends in GTGT; the
    // inner list takes one '>' and leaves GT for the outer match.
    if (LA(1) == GTGT || LA(1) == GTGTGT) {
      consumeFirstChar(LA(1) == GTGT ? GT : GTGT);
    }
    else {
      match(GT);
    }
  }

  private int dimensions() throws TokenStreamException {
    int dimensions = 0;
    // Only empty "[]" pairs are counted, so in "new int[3]" the bracket holding a size is left for
    // instantiation.
    while (LA(1) == LBRACK && LA(2) == RBRACK) {
      consume();
      consume();
      dimensions++;
    }
    return dimensions;
  }

  private ASTArrayType arrayOf(ASTNode type, int dimensions) {
    // wrap and end make the array type span from its element type to the last ']' consumed.
    ASTArrayType a = wrap(new ASTArrayType(), type);
    a.setDimensions(dimensions);
    return end(a);
  }

  /**
   * Where a type starting at the k-th token ahead ends (the index after it), or -1 if none starts there.
   */
  private int scanType(int k) throws TokenStreamException {
    // scanType only looks ahead and never consumes. For "Map<String, List<Integer>> m" at k = 1
    // the depth goes 1, 2, then 0 at the GTGT at k = 8. It returns 9, where LA(9) is the name m.
    if (isPrimitive(LA(k))) {
      k++;
    }
    else if (LA(k) != Name) {
      return -1;
    }
    else {
      while (true) {
        k++;
        if (LA(k) == LT) {
          int depth = 0;
          do {
            int t = LA(k++);
            // '>>' and '>>>' close two and three levels, the way closeAngle splits them.
            depth += t == LT ? 1 : t == GT ? -1 : t == GTGT ? -2 : t == GTGTGT ? -3 : 0;
            // Any token that cannot occur in type arguments, such as ';', '&&' or a literal, shows
            // this is no type. So "i < n && ok" is not taken for a generic type.
            if (!in(t, LT, GT, GTGT, GTGTGT) && !in(t, TYPE_ARGUMENT_TOKENS)) {
              return -1;
            }
          } while (depth > 0);
          // Closing more levels than were opened, as in "a<b>>c", also means no type starts here.
          if (depth < 0) {
            return -1;
          }
        }
        if (LA(k) != DOT || LA(k + 1) != Name) {
          break;
        }
        k++;
      }
    }
    while (LA(k) == LBRACK && LA(k + 1) == RBRACK) {
      k += 2;
    }
    return k;
  }

  /**
   * Whether a type and a name follow, as in a variable declaration.
   */
  private boolean atTypeAndName() throws TokenStreamException {
    // A name must follow the type: "int x" and "a.b c" pass, while "x = 1" fails because LA(2) is
    // '='.
    int k = scanType(1);
    return k > 0 && LA(k) == Name;
  }

  // ---------------------------------------------------------------- statements

  private ASTBlockStatement block() throws RecognitionException, TokenStreamException {
    ASTBlockStatement b = begin(new ASTBlockStatement());
    match(LCURLY);
    b.add_Child(statements());
    match(RCURLY);
    return end(b);
  }

  private ASTNode condition() throws RecognitionException, TokenStreamException {
    // The parentheses are matched but kept as no node, so callers receive the bare expression.
    match(LPAREN);
    ASTNode e = expression();
    match(RPAREN);
    return e;
  }

  private ASTNode statementNode() throws RecognitionException, TokenStreamException {
    // Keyword statements are tried before declarations, and declarations before expressions, so "a
    // b;" is read as a declaration. 'synchronized' without '(' goes on as a modifier of a local
    // declaration.
    int t = LA(1);
    if (t == LCURLY) {
      return block();
    }
    if (t == LITERAL_switch) {
      return switchstatement();
    }
    if (t == LITERAL_synchronized && LA(2) == LPAREN) {
      return synchronizedstatement();
    }
    if (t == LITERAL_for) {
      return forStatement();
    }
    if (t == LITERAL_try) {
      return tryStatement();
    }
    if (atModifier() || atTypeDeclaration() || atTypeAndName()) {
      return localDeclaration();
    }
    SourcePosition start = pos();
    ASTNode s;
    // A lone ';' is an empty statement spanning that one token.
    if (accept(SEMI)) {
      return end(at(new ASTEmptyStatement(), start));
    }
    else if (accept(LITERAL_if)) {
      s = new ASTIfStatement();
      s.add_Child(condition());
      // The inner statement is parsed first and takes any 'else' itself, so an 'else' binds to the
      // nearest 'if'.
      s.add_Child(statementNode());
      if (accept(LITERAL_else)) {
        s.add_Child(statementNode());
      }
      // Forms that end in a statement return here; the others fall through to the shared match of
      // ';' at the end.
      return end(at(s, start));
    }
    else if (accept(LITERAL_while)) {
      s = new ASTWhileStatement();
      s.add_Child(condition());
      s.add_Child(statementNode());
      return end(at(s, start));
    }
    else if (accept(LITERAL_do)) {
      s = new ASTDoWhileStatement();
      s.add_Child(statementNode());
      match(LITERAL_while);
      s.add_Child(condition());
    }
    else if (accept(LITERAL_return)) {
      s = new ASTReturnStatement();
      // A return without a value adds null as its child.
      s.add_Child(LA(1) != SEMI ? expression() : null);
    }
    else if (accept(LITERAL_throw)) {
      s = new ASTThrowStatement();
      s.add_Child(expression());
    }
    else if (accept(LITERAL_break)) {
      s = new ASTBreakStatement();
      ((ASTBreakStatement) s).setLabel(LA(1) == Name ? name() : null);
    }
    else if (accept(LITERAL_continue)) {
      s = new ASTContinueStatement();
      ((ASTContinueStatement) s).setLabel(LA(1) == Name ? name() : null);
    }
    else if (accept(LITERAL_assert)) {
      s = new ASTAssertStatement();
      s.add_Child(expression());
      if (accept(COLON)) {
        s.add_Child(expression());
      }
    }
    else if (t == Name && LA(2) == COLON) {
      s = new ASTLabeledStatement();
      ((ASTLabeledStatement) s).setLabel(name());
      consume();
      s.add_Child(statementNode());
      return end(at(s, start));
    }
    else if (in(t, LITERAL_this, LITERAL_super) && LA(2) == LPAREN) {
      s = new ASTConstructorInvocation();
      s.add_Child(end(at(consume().getType() == LITERAL_this ? new ASTThisReference() : new ASTSuperReference(), start)));
      arguments(s);
    }
    else {
      s = new ASTExpressionStatement();
      s.add_Child(expression());
    }
    match(SEMI);
    return end(at(s, start));
  }

  /**
   * A local class or variable declaration.
   */
  private ASTNode localDeclaration() throws RecognitionException, TokenStreamException {
    // The start is taken before the modifiers, so a local class or variable spans them.
    SourcePosition start = pos();
    List<ASTNode> modifiers = modifiers();
    if (atTypeDeclaration()) {
      ASTTypeDeclarationStatement s = at(new ASTTypeDeclarationStatement(), start);
      s.add_Child(typeDeclaration(start, modifiers));
      return end(s);
    }
    ASTVariableDeclarationStatement s = at(new ASTVariableDeclarationStatement(), start);
    // Java evaluates the arguments left to right, so type() consumes the type before pos() reads
    // the name's position. Reordering them would shift the declarator's start.
    s.add_Child(variableDeclaration(start, modifiers, type(), pos(), name()));
    match(SEMI);
    return end(s);
  }

  private ASTVariableDeclaration variableDeclaration(SourcePosition start, List<ASTNode> modifiers, ASTNode type,
      SourcePosition namePosition, String name) throws RecognitionException, TokenStreamException {
    ASTVariableDeclaration v = children(at(new ASTVariableDeclaration(), start), modifiers);
    v.add_Child(type);
    declarators(v, namePosition, name);
    return end(v);
  }

  /**
   * A for-each statement (an ASTParameterDeclaration, the expression, the body) or a for statement
   * (its initialization, condition and updates as present, then the body).
   */
  private ASTNode forStatement() throws RecognitionException, TokenStreamException {
    SourcePosition start = pos();
    ASTNode f = new ASTForStatement();
    match(LITERAL_for);
    match(LPAREN);
    // A modifier, or a type followed by a name, begins a declaration; "for (String s : list)" and
    // "for (int i = 0; ...)" both enter here.
    if (atModifier() || atTypeAndName()) {
      SourcePosition declarationStart = pos();
      List<ASTNode> modifiers = modifiers();
      ASTNode type = type();
      SourcePosition namePosition = pos();
      String name = name();
      // A ':' after the name makes this a for-each. The declaration becomes an
      // ASTParameterDeclaration, followed by the iterated expression and the body.
      if (LA(1) == COLON) {
        f = new ASTForEachStatement();
        ASTParameterDeclaration p = children(at(new ASTParameterDeclaration(), declarationStart), modifiers);
        p.add_Child(type);
        p.setName(name);
        f.add_Child(end(p));
        // This consumes the ':' that was only looked at above.
        consume();
        f.add_Child(expression());
        match(RPAREN);
        f.add_Child(statementNode());
        return end(at(f, start));
      }
      // A classic for with declarations keeps them in one ASTVariableDeclarationExpression, so
      // "int i = 0, j = 1" gives two declarators.
      ASTVariableDeclarationExpression e = at(new ASTVariableDeclarationExpression(), declarationStart);
      e.add_Child(variableDeclaration(declarationStart, modifiers, type, namePosition, name));
      f.add_Child(end(e));
    }
    else {
      // Without a declaration, zero or more comma-separated expressions form the initialization.
      expressions(f, SEMI);
    }
    match(SEMI);
    // The condition, or null, comes after the initialization children. Since the number of those
    // varies, later children have no fixed index.
    f.add_Child(LA(1) != SEMI ? expression() : null);
    match(SEMI);
    expressions(f, RPAREN);
    match(RPAREN);
    f.add_Child(statementNode());
    return end(at(f, start));
  }

  /**
   * Nothing is read when the next token is already the closing one, so empty lists are allowed.
   * The closing token is left for the caller to match.
   */
  private void expressions(ASTNode parent, int until) throws RecognitionException, TokenStreamException {
    while (LA(1) != until) {
      parent.add_Child(expression());
      if (!accept(COMMA)) {
        break;
      }
    }
  }

  private ASTNode tryStatement() throws RecognitionException, TokenStreamException {
    ASTTryStatement s = begin(new ASTTryStatement());
    match(LITERAL_try);
    s.add_Child(block());
    while (LA(1) == LITERAL_catch) {
      ASTCatchClause c = begin(new ASTCatchClause());
      consume();
      match(LPAREN);
      // The caught type and name are read like a method parameter, modifiers included.
      c.add_Child(parameterdeclaration());
      match(RPAREN);
      c.add_Child(block());
      s.add_Child(end(c));
    }
    if (LA(1) == LITERAL_finally) {
      ASTFinallyClause f = begin(new ASTFinallyClause());
      consume();
      f.add_Child(block());
      s.add_Child(end(f));
    }
    else if (s.get_Children().size() == 1) {
      throw error("'catch' or 'finally'");
    }
    return end(s);
  }

  // ---------------------------------------------------------------- expressions

  private ASTNode expression() throws RecognitionException, TokenStreamException {
    // The recursion on the right makes assignment right-associative: "a = b = c" gives Assign(a,
    // Assign(b, c)).
    ASTNode left = conditional();
    if (!in(LA(1), ASSIGNMENTS)) {
      return left;
    }
    ASTAssignmentExpression a = wrap(new ASTAssignmentExpression(), left);
    a.setAssignmentOperator(consume().getText());
    a.add_Child(expression());
    return end(a);
  }

  private ASTNode conditional() throws RecognitionException, TokenStreamException {
    // The middle operand is a full expression and the last is a conditional, so "a ? b : c ? d :
    // e" nests on the right.
    ASTNode condition = binary(0);
    if (LA(1) != QUESTION) {
      return condition;
    }
    ASTConditionalExpression c = wrap(new ASTConditionalExpression(), condition);
    consume();
    c.add_Child(expression());
    match(COLON);
    c.add_Child(conditional());
    return end(c);
  }

  /**
   * The left-associative binary operators of LEVELS[level] and tighter.
   */
  private ASTNode binary(int level) throws RecognitionException, TokenStreamException {
    // Once past the last row, at LEVELS.length (10), the operands are unary. Each level parses its
    // operand at the next tighter level, so "a || b && c" gives Infix(a, ||, Infix(b, &&, c)).
    if (level == LEVELS.length) {
      return unary();
    }
    ASTNode left = binary(level + 1);
    // The loop folds to the left: "1 - 2 - 3" gives Infix(Infix(1, -, 2), -, 3).
    while (in(LA(1), LEVELS[level])) {
      // After 'instanceof' a type is read, not an expression.
      if (accept(LITERAL_instanceof)) {
        left = end(children(wrap(new ASTInstanceOfExpression(), left), type()));
      }
      else {
        ASTInfixExpression e = wrap(new ASTInfixExpression(), left);
        e.setOperator(consume().getText());
        left = end(children(e, binary(level + 1)));
      }
    }
    return left;
  }

  private ASTNode unary() throws RecognitionException, TokenStreamException {
    // Prefixes recurse, so "- -x" gives Prefix(-, Prefix(-, x)); "--x" is a single MINUSMINUS
    // token.
    if (in(LA(1), PREFIXES)) {
      ASTPrefixExpression p = begin(new ASTPrefixExpression());
      p.setOperator(consume().getText());
      return end(children(p, unary()));
    }
    // isCast decides from lookahead alone, so a parenthesized expression is left for primary.
    if (LA(1) == LPAREN && isCast()) {
      ASTCastExpression c = begin(new ASTCastExpression());
      consume();
      c.add_Child(type());
      match(RPAREN);
      return end(children(c, unary()));
    }
    ASTNode e = primary();
    // Postfix operators wrap the primary, so "i++" starts where i starts.
    while (in(LA(1), PLUSPLUS, MINUSMINUS)) {
      ASTPostfixExpression p = wrap(new ASTPostfixExpression(), e);
      p.setOperator(consume().getText());
      e = end(p);
    }
    return e;
  }

  /**
   * At '(': a primitive type in parentheses, or a reference type in parentheses followed by what
   * can start an operand other than '+' or '-'.
   */
  private boolean isCast() throws TokenStreamException {
    // "(int) x" is a cast because LA(2) is primitive. "(String) s" is a cast because a name
    // follows the ')'. "(a) + b" is parenthesized, because '+' is not in CAST_FOLLOWERS.
    int k = scanType(2);
    return k > 0 && LA(k) == RPAREN && (LA(2) != Name || in(LA(k + 1), CAST_FOLLOWERS) || isPrimitive(LA(k + 1)));
  }

  /**
   * A primary with its field accesses, method invocations and array accesses.
   */
  private ASTNode primary() throws RecognitionException, TokenStreamException {
    ASTNode e = primaryStart();
    while (true) {
      // Array accesses, member accesses and invocations chain to the left, so "a[0].b" gives
      // FieldAccess(ArrayAccess(a, 0), b).
      if (accept(LBRACK)) {
        e = wrap(new ASTArrayAccessExpression(), e);
        e.add_Child(expression());
        match(RBRACK);
        end(e);
      }
      else if (LA(1) == DOT && in(LA(2), LITERAL_this, LITERAL_super)) {
        consume();
        e = end(wrap(consume().getType() == LITERAL_this ? new ASTThisReference() : new ASTSuperReference(), e));
      }
      else if (LA(1) == DOT && LA(2) == LITERAL_new) {
        consume();
        e = instantiation(e);
      }
      else if (accept(DOT)) {
        // Explicit type arguments, as in "x.<T>foo()", come before the name.
        ASTNode typeArguments = LA(1) == LT ? typeArguments() : null;
        String name = name();
        // Type arguments force a method invocation, so arguments then requires '('.
        if (LA(1) == LPAREN || typeArguments != null) {
          ASTMethodInvocation m = wrap(new ASTMethodInvocation(), e);
          m.setName(name);
          m.add_Child(typeArguments);
          arguments(m);
          e = end(m);
        }
        else {
          ASTFieldAccess f = wrap(new ASTFieldAccess(), e);
          f.setName(name);
          e = end(f);
        }
      }
      else {
        return e;
      }
    }
  }

  private ASTNode primaryStart() throws RecognitionException, TokenStreamException {
    int t = LA(1);
    switch (t) {
      case Num_Int: case Num_Long: case Num_Float: case Num_Double:
        return (ASTNode) numericliteral();
      case String:
        return stringliteral();
      case Char:
        ASTCharLiteral c = begin(new ASTCharLiteral());
        c.setSource(unquote(consume()));
        return end(c);
      case LITERAL_true: case LITERAL_false:
        ASTBooleanLiteral b = begin(new ASTBooleanLiteral());
        b.setValue(consume().getType() == LITERAL_true);
        return end(b);
      case LITERAL_null:
        return nullliteral();
      case LPAREN:
        return parenthesizedexpression();
      case LITERAL_this:
        // The reference starts at the consumed keyword's own position and ends just after it.
        return end(at(new ASTThisReference(), pos(consume())));
      case LITERAL_super:
        return end(at(new ASTSuperReference(), pos(consume())));
      case LITERAL_new:
        return instantiation(null);
      case LITERAL_void:
        // 'void' can start an expression only as "void.class".
        return classAccess(voidType());
      case Name:
        return nameExpression(pos());
      default:
        if (isPrimitive(t)) {
          return classAccess(primitiveType());
        }
        throw error("expression");
    }
  }

  /**
   * A dotted name as an ASTQualifiedName (stopping before a part that is invoked), an invoked
   * simple name as an ASTMethodInvocation, or a type before '.class'.
   */
  private ASTNode nameExpression(SourcePosition start) throws RecognitionException, TokenStreamException {
    // "foo(x)" becomes a method invocation without a receiver. For "a.b.c(x)" the loop stops
    // before c because '(' follows it, so [a, b] becomes a qualified name and primary adds the
    // invocation of c.
    List<String> parts = new ArrayList<String>();
    parts.add(name());
    if (LA(1) == LPAREN) {
      ASTMethodInvocation m = at(new ASTMethodInvocation(), start);
      m.setName(parts.get(0));
      arguments(m);
      return end(m);
    }
    while (LA(1) == DOT && LA(2) == Name && LA(3) != LPAREN) {
      consume();
      parts.add(name());
    }
    // "String[].class" and "java.util.List.class" turn the name into a type for a class access.
    if (LA(1) == LBRACK && LA(2) == RBRACK || LA(1) == DOT && LA(2) == LITERAL_class) {
      ASTSimpleReferenceType type = at(new ASTSimpleReferenceType(), start);
      type.setName(parts);
      return classAccess(end(type));
    }
    ASTQualifiedName q = at(new ASTQualifiedName(), start);
    q.setParts(parts);
    return end(q);
  }

  private ASTNode classAccess(ASTNode type) throws RecognitionException, TokenStreamException {
    // Brackets before ".class" make an array type: "int[][].class" accesses an ASTArrayType with 2
    // dimensions.
    int dimensions = dimensions();
    ASTClassAccess c = wrap(new ASTClassAccess(), dimensions > 0 ? arrayOf(type, dimensions) : type);
    match(DOT);
    match(LITERAL_class);
    return end(c);
  }

  /**
   * 'new' with an optional outer instance: an array (its ASTArrayType, which spans the brackets
   * holding the sizes, then the sizes and the initializer)
   * or a class instantiation (outer, type arguments, type, arguments, anonymous body).
   */
  private ASTNode instantiation(ASTNode outer) throws RecognitionException, TokenStreamException {
    // With an outer instance the node starts where that instance starts, so "o.new X()" spans o.
    SourcePosition start = outer != null ? outer.get_SourcePositionStart() : pos();
    match(LITERAL_new);
    ASTNode typeArguments = LA(1) == LT ? typeArguments() : null;
    ASTNode type = isPrimitive(LA(1)) ? primitiveType() : referenceType();
    if (LA(1) == LBRACK) {
      List<ASTNode> sizes = new ArrayList<ASTNode>();
      // The sizes are bracketed expressions and stop at the first "[]". "new int[3][4][]" reads 2
      // sizes, and dimensions then adds 1, for 3 dimensions in total.
      while (LA(1) == LBRACK && LA(2) != RBRACK) {
        consume();
        sizes.add(expression());
        match(RBRACK);
      }
      ASTArrayInstantiation a = at(new ASTArrayInstantiation(), start);
      // dimensions() runs before arrayOf, so the array type's end lies after the last bracket
      // consumed.
      a.add_Child(arrayOf(type, sizes.size() + dimensions()));
      children(a, sizes);
      // An initializer is required only when no size was given, as in "new int[] {1, 2}";
      // otherwise null is added.
      a.add_Child(sizes.isEmpty() ? arrayInitializer() : null);
      return end(a);
    }
    ASTClassInstantiation c = at(new ASTClassInstantiation(), start);
    c.add_Child(outer);
    c.add_Child(typeArguments);
    c.add_Child(type);
    arguments(c);
    // A '{' after the arguments is an anonymous class body; otherwise null is added.
    c.add_Child(LA(1) == LCURLY ? body(false) : null);
    return end(c);
  }

  private void arguments(ASTNode parent) throws RecognitionException, TokenStreamException {
    match(LPAREN);
    expressions(parent, RPAREN);
    match(RPAREN);
  }

  // ---------------------------------------------------------------- helpers

  private static boolean in(int type, int... types) {
    for (int t : types) {
      if (t == type) {
        return true;
      }
    }
    return false;
  }

  private static boolean isPrimitive(int type) {
    return type == LITERAL_boolean || in(type, NUMERIC_TYPES);
  }

  /**
   * accept consumes the token only when it matches, and its result tells the caller whether an
   * optional token was there.
   */
  private boolean accept(int type) throws TokenStreamException {
    if (LA(1) != type) {
      return false;
    }
    consume();
    return true;
  }

  private String name() throws RecognitionException, TokenStreamException {
    return match(Name).getText();
  }

  /**
   * A dot not followed by a name ends the list, so "a.b.*" yields [a, b] and leaves ".*".
   */
  private List<String> dottedName() throws RecognitionException, TokenStreamException {
    List<String> name = new ArrayList<String>();
    name.add(name());
    while (LA(1) == DOT && LA(2) == Name) {
      consume();
      name.add(name());
    }
    return name;
  }

  private static String unquote(Token t) {
    return t.getText().substring(1, t.getText().length() - 1);
  }

  /**
   * The rule is parsed first; then the end of the input must follow.
   */
  private <T> T eof(T result) throws RecognitionException, TokenStreamException {
    match(EOF);
    return result;
  }

  private static SourcePosition pos(Token t) {
    return new SourcePosition(t.getLine(), t.getColumn());
  }

  private SourcePosition pos() throws TokenStreamException {
    return pos(LT(1));
  }

  private static <T extends ASTNode> T at(T node, SourcePosition start) {
    node.set_SourcePositionStart(start);
    return node;
  }

  /**
   * begin takes the next token's position, so it must run before the node's first token is
   * consumed.
   */
  private <T extends ASTNode> T begin(T node) throws TokenStreamException {
    return at(node, pos());
  }

  /**
   * Ends the node just after the last consumed character.
   */
  private <T extends ASTNode> T end(T node) {
    // end must be called right after the node's last token is consumed, because any further
    // consumption would move the recorded end.
    node.set_SourcePositionEnd(new SourcePosition(endLine, endColumn));
    return node;
  }

  /**
   * Starts the node where its first child starts, and adds that child.
   */
  private static <T extends ASTNode> T wrap(T node, ASTNode first) {
    // wrap serves nodes such as infix, postfix, assignment, access and cast-free wrappers, whose
    // first child is parsed before the node's kind is known.
    node.add_Child(first);
    return at(node, first.get_SourcePositionStart());
  }

  private static <T extends ASTNode> T children(T node, List<ASTNode> children) {
    for (ASTNode child : children) {
      node.add_Child(child);
    }
    return node;
  }

  private static <T extends ASTNode> T children(T node, ASTNode child) {
    node.add_Child(child);
    return node;
  }
}
