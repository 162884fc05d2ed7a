/*
 * Tests the generated JavaDSL plugin parser. Each rule has a concrete parser, made by
 * `createSimpleParser` from a reader or a file name, and `parse` returns the AST node of that
 * rule. The helper `parse` switches to the EOF target so trailing input is an error, while the
 * default target stops after the rule. `child` and `collect` walk the resulting tree by child
 * position. The tests check node types and attributes per rule, a compilation unit that uses many
 * constructs, source positions, sharing one token stream between parsers, error messages with
 * positions, and two lexer/parser edge cases.
 */
package mc.javadsl._parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileNotFoundException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mc.antlr.RecognitionException;
import mc.antlr.TokenStreamException;
import mc.ast.ASTNode;
import mc.grammar.MCConcreteParser;
import mc.grammar.MonticoreParser;
import mc.javadsl._ast.*;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTSimpleReferenceType;

import org.junit.Test;

public class JavaDSLPluginParserTest {

  /**
   * Wraps text in a reader so each rule parser can read a literal snippet.
   */
  private static Reader in(String text) {
    return new StringReader(text);
  }

  /**
   * With the EOF target, input left after the rule makes `parse` throw, so each snippet below must
   * be matched in full.
   */
  private static Object parse(MCConcreteParser p) throws Exception {
    p.setParserTarget(MCConcreteParser.Parser.EOF);
    return p.parse();
  }

  /**
   * Indexes by position, so these assertions depend on the child order of the generated AST nodes.
   */
  private static ASTNode child(Object node, int i) {
    return ((ASTNode) node).get_Children().get(i);
  }

  /**
   * Depth-first, with each node added before its children, so `all` holds every node in the tree
   * exactly once.
   */
  private static void collect(ASTNode node, List<ASTNode> all) {
    all.add(node);
    for (ASTNode c : node.get_Children()) {
      collect(c, all);
    }
  }

  @Test
  public void everyConcreteParserBuildsTheNodeOfItsRule() throws Exception {
    // In `1 + 2 * 3` the root is `+` and its child 1 is `2 * 3`, which shows that `*` binds
    // tighter than `+`.
    ASTInfixExpression sum = (ASTInfixExpression) parse(JavaDSLPluginAdditiveExpressionMCConcreteParser.createSimpleParser(in("1 + 2 * 3")));
    assertEquals("+", sum.getOperator());
    assertEquals("*", ((ASTInfixExpression) child(sum, 1)).getOperator());
    // `a / b % c` parses as `(a / b) % c`, so the root operator is the last one, `%`.
    assertEquals("%", ((ASTInfixExpression) parse(JavaDSLPluginMultiplicativeExpressionMCConcreteParser.createSimpleParser(in("a / b % c")))).getOperator());

    // An annotation with named values becomes a mapped-member annotation. Child 1 is the pair for
    // `y`, whose child 0 holds the two array values `2` and `3`.
    ASTMappedMemberAnnotation mapped = (ASTMappedMemberAnnotation) parse(JavaDSLPluginAnnotationMCConcreteParser.createSimpleParser(in("@A(x = 1, y = {2, 3})")));
    assertEquals(Arrays.asList("A"), mapped.getName());
    assertEquals("y", ((ASTAnnotationMemberValuePair) child(mapped, 1)).getMemberName());
    assertEquals(2, child(child(mapped, 1), 0).get_Children().size());
    // A qualified name is split into parts, so `@a.B` gives `["a", "B"]`.
    ASTSingleMemberAnnotation single = (ASTSingleMemberAnnotation) parse(JavaDSLPluginSingleMemberAnnotationMCConcreteParser.createSimpleParser(in("@a.B(\"all\")")));
    assertEquals(Arrays.asList("a", "B"), single.getName());
    // The source text of a string literal comes without its quotes.
    assertEquals("all", ((ASTStringLiteral) child(single, 0)).getSource());
    // The trailing comma is accepted. Element 0 is the marker annotation `@B`, and element 1 is
    // the conditional `c ? 1 : 2`.
    Object values = parse(JavaDSLPluginAnnotationMemberArrayInitializerMCConcreteParser.createSimpleParser(in("{@B, c ? 1 : 2,}")));
    assertTrue(child(values, 0) instanceof ASTMarkerAnnotation);
    assertTrue(child(values, 1) instanceof ASTConditionalExpression);
    // Even the empty `{}` is parsed as an array initializer.
    assertTrue(parse(JavaDSLPluginAnnotationMemberValueMCConcreteParser.createSimpleParser(in("{}"))) instanceof ASTAnnotationMemberArrayInitializer);
    ASTAnnotationMethodDeclaration method = (ASTAnnotationMethodDeclaration) parse(JavaDSLPluginAnnotationMemberDeclarationMCConcreteParser.createSimpleParser(in("String[] names() default {};")));
    assertEquals("names", method.getName());
    assertEquals("synchronized", ((ASTPrimitiveModifier) parse(JavaDSLPluginModifierMCConcreteParser.createSimpleParser(in("synchronized")))).getModifier());

    assertTrue(parse(JavaDSLPluginNullLiteralMCConcreteParser.createSimpleParser(in("null"))) instanceof ASTNullLiteral);
    // A lowercase `l` suffix makes a long literal, and the source keeps the hex text exactly as
    // written.
    assertEquals("0x1Fl", ((ASTLongLiteral) parse(JavaDSLPluginNumericLiteralMCConcreteParser.createSimpleParser(in("0x1Fl")))).getSource());
    // The leading minus becomes the `isNegative` flag, and the source holds only the rest, `12L`.
    ASTSignedLongLiteral signed = (ASTSignedLongLiteral) parse(JavaDSLPluginSignedNumericLiteralMCConcreteParser.createSimpleParser(in("-12L")));
    assertTrue(signed.isNegative());
    assertEquals("12L", signed.getSource());
    // Escapes are not processed: the literal `"a\"b"` keeps the backslash, giving source `a\"b`.
    assertEquals("a\\\"b", ((ASTStringLiteral) parse(JavaDSLPluginStringLiteralMCConcreteParser.createSimpleParser(in("\"a\\\"b\"")))).getSource());
    assertEquals("double", ((ASTPrimitiveType) parse(JavaDSLPluginNumericTypeMCConcreteParser.createSimpleParser(in("double")))).getPrimitive());
    assertEquals(Arrays.asList("java", "util", "List"), ((ASTSimpleReferenceType) parse(JavaDSLPluginSimpleReferenceTypeMCConcreteParser.createSimpleParser(in("java.util.List")))).getName());
    assertEquals(Arrays.asList("a", "b"), ((ASTPackageDeclaration) parse(JavaDSLPluginPackageDeclarationMCConcreteParser.createSimpleParser(in("package a.b;")))).getName());

    // The modifier `final` is child 0 and the type `String` is child 1, while the name and the
    // varargs `...` are attributes.
    ASTParameterDeclaration parameter = (ASTParameterDeclaration) parse(JavaDSLPluginParameterDeclarationMCConcreteParser.createSimpleParser(in("final String... args")));
    assertEquals("args", parameter.getName());
    assertTrue(parameter.isEllipsis());
    assertEquals("final", ((ASTPrimitiveModifier) child(parameter, 0)).getModifier());
    assertTrue(child(parameter, 1) instanceof ASTSimpleReferenceType);
    Object parenthesized = parse(JavaDSLPluginParenthesizedExpressionMCConcreteParser.createSimpleParser(in("(x = 1)")));
    assertEquals("=", ((ASTAssignmentExpression) child(parenthesized, 0)).getAssignmentOperator());

    // Child 0 of the labeled statement is the `while`, and its child 1 is the `break`, which
    // carries the label `outer`.
    ASTLabeledStatement labeled = (ASTLabeledStatement) parse(JavaDSLPluginStatementMCConcreteParser.createSimpleParser(in("outer: while (true) break outer;")));
    assertEquals("outer", labeled.getLabel());
    assertEquals("outer", ((ASTBreakStatement) child(child(labeled, 0), 1)).getLabel());
    // `Statements` is a list node, so its elements are read with `get` rather than `child`.
    ASTStatements statements = (ASTStatements) parse(JavaDSLPluginStatementsMCConcreteParser.createSimpleParser(in("int i = 0; i++;")));
    assertTrue(statements.get(0) instanceof ASTVariableDeclarationStatement);
    assertEquals("++", ((ASTPostfixExpression) child(statements.get(1), 0)).getOperator());
    // There are four children: the selector `k`, one node per case label (`case 1`, `case A`) and
    // the default.
    ASTSwitchStatement switchStatement = (ASTSwitchStatement) parse(JavaDSLPluginSwitchStatementMCConcreteParser.createSimpleParser(in("switch (k) { case 1: case A: x(); default: y(); }")));
    assertEquals(4, switchStatement.get_Children().size());
    assertTrue(child(switchStatement, 2) instanceof ASTCaseStatement);
    assertTrue(child(switchStatement, 3) instanceof ASTSwitchDefaultStatement);
    // The two statements after `default:` are grouped in one `Statements` child.
    Object defaultStatement = parse(JavaDSLPluginSwitchDefaultStatementMCConcreteParser.createSimpleParser(in("default: f(); break;")));
    assertEquals(2, ((ASTStatements) child(defaultStatement, 0)).size());
    // Child 0 is the lock expression and child 1 the block.
    Object synchronizedStatement = parse(JavaDSLPluginSynchronizedStatementMCConcreteParser.createSimpleParser(in("synchronized (lock) { n++; }")));
    assertTrue(child(synchronizedStatement, 1) instanceof ASTBlockStatement);
  }

  /**
   * Parses a whole source file that holds a class, an interface, an enum and an annotation type,
   * then checks the top-level order, that many node kinds appear somewhere in the tree, and the
   * positions and structure inside method `run`.
   */
  @Test
  public void compilationUnitWithEveryKindOfDeclarationAndStatementParses() throws Exception {
    String source = "package a.b;\n"
        + "import java.util.*;\n"
        + "import static java.lang.Math.max;\n"
        + "@Deprecated\n"
        + "public class C<T extends Comparable<? super T>> extends B implements I {\n"
        + "  Map<String, List<List<String>>> m;\n"
        + "  static { }\n"
        + "  C(int... xs) { super(); }\n"
        + "  /** doc */\n"
        + "  public void run(final String s) throws E {\n"
        + "    int[] a = {1, 2}, b[] = new int[3][];\n"
        + "    class Local { }\n"
        + "    L: for (int i = 0; i < 3; i++) { if (i > 1) continue L; else break; }\n"
        + "    for (String t : m.keySet()) ;\n"
        + "    while (a == null) { }\n"
        + "    do { } while (false);\n"
        + "    switch (a.length) { case 0: break; default: }\n"
        + "    synchronized (this) { assert a != null : \"a\"; }\n"
        + "    try { throw new E(); } catch (E e) { } finally { }\n"
        + "    Runnable r = new Runnable() { public void run() { } };\n"
        + "    x = (T) o instanceof C ? 0x1F : 07 >> 1;\n"
        + "    return;\n"
        + "  }\n"
        + "  static class Nested { }\n"
        + "}\n"
        + "interface I { void run(String s); }\n"
        + "enum E2 { A, B(1) { }; E2(int... i) { } }\n"
        + "@interface An { int v() default 1; }\n";
    // The parser is built straight from a lexer; `compilationunit_eof` requires the whole input to
    // be consumed.
    ASTCompilationUnit unit = new JavaDSLPluginParser(new JavaDSLPluginLexer(in(source))).compilationunit_eof();
    assertEquals(Arrays.asList("a", "b"), unit.getPackageDeclaration().getName());
    // The package is child 0, the two imports are children 1 and 2, and the four type declarations
    // follow as children 3 to 6.
    assertTrue(((ASTImportDeclaration) child(unit, 1)).isIsOnDemand());
    assertTrue(((ASTImportDeclaration) child(unit, 2)).isIsStatic());
    assertEquals("C", ((ASTClassDeclaration) child(unit, 3)).getName());
    assertEquals("I", ((ASTInterfaceDeclaration) child(unit, 4)).getName());
    assertEquals("E2", ((ASTEnumDeclaration) child(unit, 5)).getName());
    assertEquals("An", ((ASTAnnotationTypeDeclaration) child(unit, 6)).getName());

    List<ASTNode> all = new ArrayList<ASTNode>();
    collect(unit, all);
    Set<String> kinds = new HashSet<String>();
    List<String> operators = new ArrayList<String>();
    for (ASTNode n : all) {
      // `substring(3)` drops the `AST` prefix, so `ASTForStatement` is recorded as `ForStatement`
      // to match the names listed below.
      kinds.add(n.getClass().getSimpleName().substring(3));
      if (n instanceof ASTInfixExpression) {
        operators.add(((ASTInfixExpression) n).getOperator());
      }
    }
    // Only presence is checked, not counts or places, so each kind must occur at least once
    // anywhere in the tree.
    assertTrue(kinds.containsAll(Arrays.asList("LabeledStatement", "ForStatement", "ForEachStatement",
        "IfStatement", "ContinueStatement", "BreakStatement", "WhileStatement", "DoWhileStatement",
        "SwitchStatement", "CaseStatement", "SwitchDefaultStatement", "SynchronizedStatement",
        "AssertStatement", "TryStatement", "CatchClause", "FinallyClause", "ThrowStatement",
        "ReturnStatement", "EmptyStatement", "TypeDeclarationStatement", "VariableDeclarationStatement",
        "ConstructorInvocation", "TypeInitializer", "ClassInstantiation", "ArrayInstantiation",
        "ArrayInitializer", "CastExpression", "InstanceOfExpression", "ConditionalExpression",
        "EnumConstantDeclaration", "AnnotationMethodDeclaration", "ConstructorDeclaration",
        "WildcardType", "ComplexType", "MarkerAnnotation")));
    // `07 >> 1` must give an infix node with operator `>>`, not two `>` tokens.
    assertTrue(operators.contains(">>"));

    // Child 5 of class `C` holds its members in source order: field `m`, static initializer,
    // constructor, `run` and `Nested`. The doc comment adds no member, which puts `run` at index
    // 3.
    ASTMemberDeclarations members = (ASTMemberDeclarations) child(child(unit, 3), 5);
    assertEquals("Nested", ((ASTClassDeclaration) members.get(4)).getName());
    ASTMethodDeclaration run = (ASTMethodDeclaration) members.get(3);
    assertEquals("run", run.getName());
    assertEquals("10:3", run.get_SourcePositionStart().toString());
    assertEquals("23:4", run.get_SourcePositionEnd().toString());
    // Child 4 of the method is its block, whose child 0 is the statement list.
    ASTStatements body = (ASTStatements) child(child(run, 4), 0);
    // The first statement declares `a` and `b[]`. Its child 2 is the declarator for `b`, whose
    // `[]` after the name counts as one dimension.
    assertEquals(1, ((ASTVariableDeclarator) child(child(body.get(0), 0), 2)).getDimensions());
    ASTNode local = body.get(1);
    assertEquals("Local", ((ASTClassDeclaration) child(local, 0)).getName());
    // Parent links point from the local class back to its declaration statement.
    assertEquals(local, child(local, 0).get_Parent());
  }

  /**
   * With the default target, `x = 1; y` yields the first statement and leaves `y` unread. With the
   * EOF target, the same text must throw.
   */
  @Test
  public void normalStopsAfterTheRuleWhereEofRejectsTrailingInput() throws Exception {
    JavaDSLPluginStatementMCConcreteParser normal = JavaDSLPluginStatementMCConcreteParser.createSimpleParser(in("x = 1; y"));
    assertTrue(normal.parse() instanceof ASTExpressionStatement);
    try {
      parse(JavaDSLPluginStatementMCConcreteParser.createSimpleParser(in("x = 1; y")));
      fail();
    }
    catch (RecognitionException e) {
      assertEquals("unexpected token 'y', expected end of input", e.getMessage());
      // Column 8 is `y`, counted from 1: `x`, space, `=`, space, `1`, `;`, space, `y`.
      assertEquals(8, e.getColumn());
    }
  }

  @Test
  public void parsersMadeFromOneMonticoreParserContinueOneAnother() throws Exception {
    // Both rule parsers read from one token stream: `first` consumes `1 + 2` and `second`
    // continues at `3 * 4`.
    MonticoreParser shared = new MonticoreParser("M.java", new JavaDSLPluginLexer(in("1 + 2 3 * 4")));
    JavaDSLPluginAdditiveExpressionMCConcreteParser first = new JavaDSLPluginAdditiveExpressionMCConcreteParser("first");
    JavaDSLPluginMultiplicativeExpressionMCConcreteParser second = new JavaDSLPluginMultiplicativeExpressionMCConcreteParser("second");
    first.create(shared);
    second.create(shared);
    // `first` uses the default target and stops before `3`; `second` must reach the end of input
    // because it uses the EOF target.
    assertEquals("+", ((ASTInfixExpression) first.parse()).getOperator());
    assertEquals("*", ((ASTInfixExpression) parse(second)).getOperator());
  }

  @Test
  public void errorsCarryTheirPosition() throws Exception {
    try {
      JavaDSLPluginParser p = new JavaDSLPluginParser(new JavaDSLPluginLexer(in("class A {\n  void f() { int x = 1 }\n}")));
      // The file name set here is carried into the exception.
      p.setFilename("A.java");
      p.compilationunit_eof();
      fail();
    }
    catch (RecognitionException e) {
      assertEquals("A.java", e.getFilename());
      assertEquals(2, e.getLine());
      assertEquals(24, e.getColumn());
      assertEquals("unexpected token '}', expected ';'", e.getMessage());
    }
    try {
      parse(JavaDSLPluginStatementsMCConcreteParser.createSimpleParser(in("x = 1;\n  # y;")));
      fail();
    }
    catch (TokenStreamException e) {
      assertEquals(2, e.getLine());
      assertEquals(3, e.getColumn());
    }
    try {
      // The string overload reads from a file with that name, so a missing file throws
      // `FileNotFoundException` with a message.
      JavaDSLPluginStatementMCConcreteParser.createSimpleParser("no/such/File.java");
      fail();
    }
    catch (FileNotFoundException e) {
      assertFalse(e.getMessage().isEmpty());
    }
  }

  @Test
  public void lineCommentEndsAtACarriageReturn() throws Exception {
    // A lone `\r` ends the line comment; otherwise `class B {}` would be part of the comment and
    // child 1 would not exist.
    ASTCompilationUnit unit = new JavaDSLPluginParser(new JavaDSLPluginLexer(in("class A {}\r// c\rclass B {}"))).compilationunit_eof();
    assertEquals("B", ((ASTClassDeclaration) child(unit, 1)).getName());
  }

  @Test
  public void castToAReferenceTypeMayPrecedeAPrimitiveOrVoidClassLiteral() throws Exception {
    // `(Object)` followed by `int.class` or `void.class` must be read as a cast, not as a
    // parenthesized expression.
    for (String text : new String[] { "((Object) int.class)", "((Object) void.class)" }) {
      assertTrue(child(parse(JavaDSLPluginParenthesizedExpressionMCConcreteParser.createSimpleParser(in(text))), 0) instanceof ASTCastExpression);
    }
  }
}
