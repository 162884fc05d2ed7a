/*
 * Checks how often selected attributes of Java syntax-tree nodes occur, and reports counts that
 * fall outside the allowed range. Each node type handled here has its own visit overload. An
 * overload either does nothing, or passes an attribute to CardHelper.detsize and compares the
 * returned count against a lower bound of 1, an upper bound of 1, or both. Failures become message
 * strings handed to the shared error delegator, which attaches them to whatever resource it
 * currently tracks. No visit method descends into child nodes or keeps state between calls, so
 * which nodes get checked, and in what order, depends entirely on the caller that invokes these
 * overloads.
 */
package mc.javadsl._symtab;

import mc.IRootErrorDelegator;
import mc.helper.CardHelper;
import mc.javadsl._ast.ASTAnnotationMemberArrayInitializer;
import mc.javadsl._ast.ASTAnnotationMemberValue;
import mc.javadsl._ast.ASTAnnotationMemberValuePair;
import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl._ast.ASTArrayAccessExpression;
import mc.javadsl._ast.ASTArrayInitializer;
import mc.javadsl._ast.ASTArrayInstantiation;
import mc.javadsl._ast.ASTAssertStatement;
import mc.javadsl._ast.ASTAssignmentExpression;
import mc.javadsl._ast.ASTBlockStatement;
import mc.javadsl._ast.ASTBooleanLiteral;
import mc.javadsl._ast.ASTBreakStatement;
import mc.javadsl._ast.ASTCaseStatement;
import mc.javadsl._ast.ASTCastExpression;
import mc.javadsl._ast.ASTCatchClause;
import mc.javadsl._ast.ASTCharLiteral;
import mc.javadsl._ast.ASTClassAccess;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTClassInstantiation;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTConditionalExpression;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTConstructorInvocation;
import mc.javadsl._ast.ASTContinueStatement;
import mc.javadsl._ast.ASTDoWhileStatement;
import mc.javadsl._ast.ASTDoubleLiteral;
import mc.javadsl._ast.ASTEmptyStatement;
import mc.javadsl._ast.ASTEnumConstantDeclaration;
import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl._ast.ASTExpressionStatement;
import mc.javadsl._ast.ASTFieldAccess;
import mc.javadsl._ast.ASTFieldDeclaration;
import mc.javadsl._ast.ASTFinallyClause;
import mc.javadsl._ast.ASTFloatLiteral;
import mc.javadsl._ast.ASTForEachStatement;
import mc.javadsl._ast.ASTForStatement;
import mc.javadsl._ast.ASTIfStatement;
import mc.javadsl._ast.ASTImportDeclaration;
import mc.javadsl._ast.ASTInfixExpression;
import mc.javadsl._ast.ASTInitializer;
import mc.javadsl._ast.ASTInstanceOfExpression;
import mc.javadsl._ast.ASTIntLiteral;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTLabeledStatement;
import mc.javadsl._ast.ASTLongLiteral;
import mc.javadsl._ast.ASTMappedMemberAnnotation;
import mc.javadsl._ast.ASTMarkerAnnotation;
import mc.javadsl._ast.ASTMemberDeclarations;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.javadsl._ast.ASTMethodInvocation;
import mc.javadsl._ast.ASTMethods;
import mc.javadsl._ast.ASTNewExpression;
import mc.javadsl._ast.ASTNullLiteral;
import mc.javadsl._ast.ASTPackageDeclaration;
import mc.javadsl._ast.ASTParameterDeclaration;
import mc.javadsl._ast.ASTParenthesizedExpression;
import mc.javadsl._ast.ASTPostfixExpression;
import mc.javadsl._ast.ASTPrefixExpression;
import mc.javadsl._ast.ASTPrimary;
import mc.javadsl._ast.ASTPrimarySuffix;
import mc.javadsl._ast.ASTPrimitiveModifier;
import mc.javadsl._ast.ASTQualifiedName;
import mc.javadsl._ast.ASTReturnStatement;
import mc.javadsl._ast.ASTSingleMemberAnnotation;
import mc.javadsl._ast.ASTStatements;
import mc.javadsl._ast.ASTStringLiteral;
import mc.javadsl._ast.ASTSuperReference;
import mc.javadsl._ast.ASTSwitchDefaultStatement;
import mc.javadsl._ast.ASTSwitchStatement;
import mc.javadsl._ast.ASTSynchronizedStatement;
import mc.javadsl._ast.ASTThisReference;
import mc.javadsl._ast.ASTThrowStatement;
import mc.javadsl._ast.ASTTryStatement;
import mc.javadsl._ast.ASTTypeDeclarationStatement;
import mc.javadsl._ast.ASTTypeInitializer;
import mc.javadsl._ast.ASTVariableDeclaration;
import mc.javadsl._ast.ASTVariableDeclarationExpression;
import mc.javadsl._ast.ASTVariableDeclarationStatement;
import mc.javadsl._ast.ASTVariableDeclarator;
import mc.javadsl._ast.ASTWhileStatement;
import mc.literals._ast.ASTSignedDoubleLiteral;
import mc.literals._ast.ASTSignedFloatLiteral;
import mc.literals._ast.ASTSignedIntLiteral;
import mc.literals._ast.ASTSignedLongLiteral;
import mc.types._ast.ASTArrayType;
import mc.types._ast.ASTComplexType;
import mc.types._ast.ASTPrimitiveType;
import mc.types._ast.ASTQualifiedType;
import mc.types._ast.ASTSimpleReferenceType;
import mc.types._ast.ASTTypeArguments;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.types._ast.ASTVoidType;
import mc.types._ast.ASTWildcardType;

/**
 * This class is used to check all CoCos related to cardinality.
 *
 */
public class JavaDSLPluginCardCheckerVisitor {
  
  /**
   * This is the only destination for every reported problem. It is set once by the constructor and
   * is protected, so subclasses can report through it too. It is dereferenced only inside the
   * failure branches, so a missing delegator goes unnoticed until the first check fails.
   */
  protected IRootErrorDelegator errorDelegator;
  
  /**
   * Stores the given delegator without checking it and does no other setup, so an instance can
   * visit nodes as soon as it is built.
   */
  public JavaDSLPluginCardCheckerVisitor(IRootErrorDelegator delegator) {
    this.errorDelegator = delegator;
  }
  
  /**
   * Expression statements have no cardinality rule here, so visiting one never reports anything.
   */
  public void visit(ASTExpressionStatement node) {
  }
  
  /**
   * Only a lower bound applies to the package name; there is no upper-bound check, so any count of
   * one or more passes silently.
   */
  public void visit(ASTPackageDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    // For example, if detsize yields 0 for the name, the message reads "Minimum for name in
    // PackageDeclaration is 0 but should be at least 1!".
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in PackageDeclaration is "
          + cardMin + " but should be at least 1!");
    }
  }
  
  /**
   * Same lower-bound-only pattern as the package check, applied to the invoked method's name.
   */
  public void visit(ASTMethodInvocation node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in MethodInvocation is "
          + cardMin + " but should be at least 1!");
    }
  }
  
  /**
   * Literal nodes without a sign flag carry no checked attributes; the same holds for the other
   * plain literal overloads below.
   */
  public void visit(ASTFloatLiteral node) {
  }
  
  public void visit(ASTWhileStatement node) {
  }
  
  public void visit(ASTArrayInstantiation node) {
  }
  
  public void visit(ASTCastExpression node) {
  }
  
  public void visit(ASTStatements node) {
  }
  
  public void visit(ASTVariableDeclaration node) {
  }
  
  /**
   * The parts of a qualified name get a lower bound only, so a name made of many parts is never
   * flagged here; only a count below 1 produces a message.
   */
  public void visit(ASTQualifiedName node) {
    int cardMin = CardHelper.detsize(node.getParts());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for parts in QualifiedName is " + cardMin
          + " but should be at least 1!");
    }
  }
  
  public void visit(ASTInstanceOfExpression node) {
  }
  
  public void visit(ASTMemberDeclarations node) {
  }
  
  public void visit(ASTForStatement node) {
  }
  
  public void visit(ASTAnnotationMemberValue node) {
  }
  
  public void visit(ASTTypeDeclarationStatement node) {
  }
  
  /**
   * A break may omit its label, so only the upper bound is tested: a count of 0 or 1 passes, and
   * only a count of 2 or more is reported.
   */
  public void visit(ASTBreakStatement node) {
    int cardMax = CardHelper.detsize(node.getLabel());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Label in BreakStatement is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTParenthesizedExpression node) {
  }
  
  public void visit(ASTCharLiteral node) {
  }
  
  /**
   * The name must occur exactly once: the lower and upper checks together accept only a count of
   * 1.
   */
  public void visit(ASTAnnotationTypeDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in AnnotationTypeDeclaration is "
          + cardMin + " but should be at least 1!");
    }
    // detsize is called a second time instead of reusing cardMin, and there is no return after the
    // first report, so the upper check runs whether or not the lower check failed.
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator
          .addErrorToCurrentResource("Maximum for name in AnnotationTypeDeclaration is " + cardMax
              + " but should be at most 1!");
    }
  }
  
  public void visit(ASTNewExpression node) {
  }
  
  public void visit(ASTReturnStatement node) {
  }
  
  public void visit(ASTBlockStatement node) {
  }
  
  /**
   * Method declarations follow the exactly-one rule for the name, and the lower-bound message is
   * added before the upper-bound one.
   */
  public void visit(ASTMethodDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in MethodDeclaration is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in MethodDeclaration is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTAssertStatement node) {
  }
  
  public void visit(ASTTryStatement node) {
  }
  
  /**
   * Annotations given a single value only need their name to be present; unlike declarations, the
   * name has no upper bound.
   */
  public void visit(ASTSingleMemberAnnotation node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in SingleMemberAnnotation is "
          + cardMin + " but should be at least 1!");
    }
  }
  
  public void visit(ASTWildcardType node) {
  }
  
  /**
   * Each variable declarator must carry exactly one name: a count of 0 yields the "Minimum"
   * message and a count of 2 yields the "Maximum" message.
   */
  public void visit(ASTVariableDeclarator node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in VariableDeclarator is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in VariableDeclarator is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  /**
   * The assignment operator is bounded from above only, so only counts above 1 are reported and an
   * expression whose count is 0 passes.
   */
  public void visit(ASTAssignmentExpression node) {
    int cardMax = CardHelper.detsize(node.getAssignmentOperator());
    if (cardMax > 1) {
      errorDelegator
          .addErrorToCurrentResource("Maximum for AssignmentOperator in AssignmentExpression is "
              + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTMethods node) {
  }
  
  public void visit(ASTConditionalExpression node) {
  }
  
  /**
   * As with assignments, the prefix operator is bounded from above only.
   */
  public void visit(ASTPrefixExpression node) {
    int cardMax = CardHelper.detsize(node.getOperator());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Operator in PrefixExpression is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  /**
   * The primitive keyword of a type is bounded above only, so a count of 0 passes this check.
   */
  public void visit(ASTPrimitiveType node) {
    int cardMax = CardHelper.detsize(node.getPrimitive());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for primitive in PrimitiveType is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTDoWhileStatement node) {
  }
  
  public void visit(ASTSwitchStatement node) {
  }
  
  public void visit(ASTArrayAccessExpression node) {
  }
  
  public void visit(ASTThrowStatement node) {
  }
  
  /**
   * Three checks run in a fixed order: sign flag, then source lower bound, then source upper
   * bound. When several fail, their messages reach the delegator in that order.
   */
  public void visit(ASTSignedLongLiteral node) {
    // The sign flag is a boolean passed straight to detsize. Whether its count can exceed 1
    // depends on how detsize counts a flag; this code reports only if it does.
    int cardMax = CardHelper.detsize(node.isNegative());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedLongLiteral is "
          + cardMax + " but should be at most 1!");
    }
    int cardMin = CardHelper.detsize(node.getSource());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in SignedLongLiteral is "
          + cardMin + " but should be at least 1!");
    }
    // The source text must occur exactly once. Its upper-bound count goes into cardMax2 because
    // cardMax already holds the sign flag's count.
    int cardMax2 = CardHelper.detsize(node.getSource());
    if (cardMax2 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in SignedLongLiteral is "
          + cardMax2 + " but should be at most 1!");
    }
  }
  
  /**
   * Mirrors the break check: a continue may have no label, and only counts above 1 are reported.
   */
  public void visit(ASTContinueStatement node) {
    int cardMax = CardHelper.detsize(node.getLabel());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Label in ContinueStatement is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTPrimarySuffix node) {
  }
  
  public void visit(ASTArrayType node) {
  }
  
  public void visit(ASTVariableDeclarationExpression node) {
  }
  
  public void visit(ASTInfixExpression node) {
  }
  
  public void visit(ASTFinallyClause node) {
  }
  
  public void visit(ASTVoidType node) {
  }
  
  public void visit(ASTArrayInitializer node) {
  }
  
  public void visit(ASTCaseStatement node) {
  }
  
  public void visit(ASTDoubleLiteral node) {
  }
  
  /**
   * Postfix operators share the prefix rule, an upper bound of 1 only.
   */
  public void visit(ASTPostfixExpression node) {
    int cardMax = CardHelper.detsize(node.getOperator());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Operator in PostfixExpression is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTBooleanLiteral node) {
  }
  
  /**
   * Same three ordered checks as the signed long literal, applied to a float literal.
   */
  public void visit(ASTSignedFloatLiteral node) {
    int cardMax = CardHelper.detsize(node.isNegative());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedFloatLiteral is "
          + cardMax + " but should be at most 1!");
    }
    int cardMin = CardHelper.detsize(node.getSource());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in SignedFloatLiteral is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax2 = CardHelper.detsize(node.getSource());
    if (cardMax2 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in SignedFloatLiteral is "
          + cardMax2 + " but should be at most 1!");
    }
  }
  
  /**
   * Field declarations are not checked here; names inside a field are covered by the
   * VariableDeclarator overload if that node is visited.
   */
  public void visit(ASTFieldDeclaration node) {
  }
  
  public void visit(ASTNullLiteral node) {
  }
  
  /**
   * The modifier keyword is bounded above only, like the other single-keyword nodes.
   */
  public void visit(ASTPrimitiveModifier node) {
    int cardMax = CardHelper.detsize(node.getModifier());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Modifier in PrimitiveModifier is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTPrimary node) {
  }
  
  /**
   * Interface names follow the exactly-one rule used for the other type declarations.
   */
  public void visit(ASTInterfaceDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in InterfaceDeclaration is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in InterfaceDeclaration is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  /**
   * Two boolean flags are each bounded above before the name is bounded below. The name has no
   * upper-bound check here.
   */
  public void visit(ASTImportDeclaration node) {
    int cardMax = CardHelper.detsize(node.isIsOnDemand());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for IsOnDemand in ImportDeclaration is "
          + cardMax + " but should be at most 1!");
    }
    // cardMax2 holds the static flag's count, apart from the on-demand count in cardMax, so each
    // message reports its own value.
    int cardMax2 = CardHelper.detsize(node.isIsStatic());
    if (cardMax2 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for IsStatic in ImportDeclaration is "
          + cardMax2 + " but should be at most 1!");
    }
    // For example, with both flag counts at 1 or less and a name count of 0, only the "Minimum for
    // name in ImportDeclaration" message is produced.
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ImportDeclaration is "
          + cardMin + " but should be at least 1!");
    }
  }
  
  /**
   * Integer literals get the same ordered sign and source checks as the long, float and double
   * variants.
   */
  public void visit(ASTSignedIntLiteral node) {
    int cardMax = CardHelper.detsize(node.isNegative());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedIntLiteral is "
          + cardMax + " but should be at most 1!");
    }
    int cardMin = CardHelper.detsize(node.getSource());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in SignedIntLiteral is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax2 = CardHelper.detsize(node.getSource());
    if (cardMax2 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in SignedIntLiteral is "
          + cardMax2 + " but should be at most 1!");
    }
  }
  
  /**
   * Unlike break and continue, a labeled statement needs its label: the count must be exactly 1.
   */
  public void visit(ASTLabeledStatement node) {
    int cardMin = CardHelper.detsize(node.getLabel());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for Label in LabeledStatement is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getLabel());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Label in LabeledStatement is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  /**
   * Annotation methods need exactly one name, checked lower bound first.
   */
  public void visit(ASTAnnotationMethodDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator
          .addErrorToCurrentResource("Minimum for name in AnnotationMethodDeclaration is "
              + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator
          .addErrorToCurrentResource("Maximum for name in AnnotationMethodDeclaration is "
              + cardMax + " but should be at most 1!");
    }
  }
  
  /**
   * Marker annotations, like single-member ones, need a name but have no upper bound on it.
   */
  public void visit(ASTMarkerAnnotation node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in MarkerAnnotation is " + cardMin
          + " but should be at least 1!");
    }
  }
  
  public void visit(ASTClassInstantiation node) {
  }
  
  /**
   * Each enum constant must have exactly one name.
   */
  public void visit(ASTEnumConstantDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in EnumConstantDeclaration is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in EnumConstantDeclaration is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTComplexType node) {
  }
  
  /**
   * Mapped-member annotations follow the same name-presence rule as the other annotation forms,
   * with no upper bound.
   */
  public void visit(ASTMappedMemberAnnotation node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in MappedMemberAnnotation is "
          + cardMin + " but should be at least 1!");
    }
  }
  
  /**
   * Constructor names follow the exactly-one rule, in the same lower-then-upper order as methods.
   */
  public void visit(ASTConstructorDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ConstructorDeclaration is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in ConstructorDeclaration is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  /**
   * Double literals get the same three ordered checks as the other signed literals.
   */
  public void visit(ASTSignedDoubleLiteral node) {
    int cardMax = CardHelper.detsize(node.isNegative());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for negative in SignedDoubleLiteral is "
          + cardMax + " but should be at most 1!");
    }
    int cardMin = CardHelper.detsize(node.getSource());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for source in SignedDoubleLiteral is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax2 = CardHelper.detsize(node.getSource());
    if (cardMax2 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for source in SignedDoubleLiteral is "
          + cardMax2 + " but should be at most 1!");
    }
  }
  
  public void visit(ASTClassAccess node) {
  }
  
  public void visit(ASTTypeArguments node) {
  }
  
  /**
   * Enum declarations need exactly one name, matching classes and interfaces.
   */
  public void visit(ASTEnumDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in EnumDeclaration is " + cardMin
          + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in EnumDeclaration is " + cardMax
          + " but should be at most 1!");
    }
  }
  
  public void visit(ASTSuperReference node) {
  }
  
  public void visit(ASTCatchClause node) {
  }
  
  /**
   * A qualified type must carry exactly one name, unlike QualifiedName above, which has only a
   * lower bound on its parts.
   */
  public void visit(ASTQualifiedType node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in QualifiedType is " + cardMin
          + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in QualifiedType is " + cardMax
          + " but should be at most 1!");
    }
  }
  
  public void visit(ASTLongLiteral node) {
  }
  
  /**
   * The member name of an annotation pair must occur exactly once; the attribute checked here is
   * MemberName rather than name.
   */
  public void visit(ASTAnnotationMemberValuePair node) {
    int cardMin = CardHelper.detsize(node.getMemberName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for MemberName in AnnotationMemberValuePair is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getMemberName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for MemberName in AnnotationMemberValuePair is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTSwitchDefaultStatement node) {
  }
  
  /**
   * The compilation unit itself has no rule, so nothing is reported at the root of a tree.
   */
  public void visit(ASTCompilationUnit node) {
  }
  
  public void visit(ASTConstructorInvocation node) {
  }
  
  public void visit(ASTIntLiteral node) {
  }
  
  /**
   * A simple reference type needs its name present and has no upper bound on it, so any count of
   * one or more passes.
   */
  public void visit(ASTSimpleReferenceType node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in SimpleReferenceType is "
          + cardMin + " but should be at least 1!");
    }
  }
  
  /**
   * The ellipsis flag is bounded above first, then the parameter name must occur exactly once.
   * Each failing check adds its own message.
   */
  public void visit(ASTParameterDeclaration node) {
    int cardMax = CardHelper.detsize(node.isEllipsis());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for Ellipsis in ParameterDeclaration is "
          + cardMax + " but should be at most 1!");
    }
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ParameterDeclaration is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax2 = CardHelper.detsize(node.getName());
    if (cardMax2 > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in ParameterDeclaration is "
          + cardMax2 + " but should be at most 1!");
    }
  }
  
  /**
   * A field access names exactly one field; counts of 0 and of 2 are both reported.
   */
  public void visit(ASTFieldAccess node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in FieldAccess is " + cardMin
          + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in FieldAccess is " + cardMax
          + " but should be at most 1!");
    }
  }
  
  /**
   * Type variables must have exactly one name, the same rule as other declared names.
   */
  public void visit(ASTTypeVariableDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in TypeVariableDeclaration is "
          + cardMin + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in TypeVariableDeclaration is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  public void visit(ASTInitializer node) {
  }
  
  public void visit(ASTForEachStatement node) {
  }
  
  public void visit(ASTSynchronizedStatement node) {
  }
  
  public void visit(ASTStringLiteral node) {
  }
  
  public void visit(ASTTypeParameters node) {
  }
  
  public void visit(ASTThisReference node) {
  }
  
  public void visit(ASTEmptyStatement node) {
  }
  
  public void visit(ASTAnnotationMemberArrayInitializer node) {
  }
  
  public void visit(ASTIfStatement node) {
  }
  
  /**
   * Class declarations use the exactly-one name rule, with the lower check before the upper one.
   */
  public void visit(ASTClassDeclaration node) {
    int cardMin = CardHelper.detsize(node.getName());
    if (cardMin < 1) {
      errorDelegator.addErrorToCurrentResource("Minimum for name in ClassDeclaration is " + cardMin
          + " but should be at least 1!");
    }
    int cardMax = CardHelper.detsize(node.getName());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for name in ClassDeclaration is " + cardMax
          + " but should be at most 1!");
    }
  }
  
  /**
   * Only the static flag of an initializer is checked, and only from above; no other attribute is
   * examined.
   */
  public void visit(ASTTypeInitializer node) {
    int cardMax = CardHelper.detsize(node.isIsStatic());
    if (cardMax > 1) {
      errorDelegator.addErrorToCurrentResource("Maximum for IsStatic in TypeInitializer is "
          + cardMax + " but should be at most 1!");
    }
  }
  
  /**
   * Variable declaration statements add no checks; their names are covered, if visited, by the
   * VariableDeclarator overload.
   */
  public void visit(ASTVariableDeclarationStatement node) {
  }
  
}
