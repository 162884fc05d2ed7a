/*
 * Describes the Java language to the editor fragment framework. It supplies its own keyword list,
 * the AST node types that can be folded, a segment handler for each kind of declaration, and the
 * types language's fragment handler as a parent. The language is identified by a fixed ID, and the
 * full set of language IDs comes from the generated constants. All of this is set up once in the
 * constructor, so a new keyword, foldable type or segment handler belongs there.
 */
package mc.javadsl._texteditor;

import abstractTextEditor.editor.AbstractEditorFragmentHandler;

import java.util.Collection;

import mc.javadsl._ast.ASTAnnotationMethodDeclaration;
import mc.javadsl._ast.ASTAnnotationTypeDeclaration;
import mc.javadsl._ast.ASTBlockStatement;
import mc.javadsl._ast.ASTClassDeclaration;
import mc.javadsl._ast.ASTCompilationUnit;
import mc.javadsl._ast.ASTConstantsJavaDSLPlugin;
import mc.javadsl._ast.ASTConstructorDeclaration;
import mc.javadsl._ast.ASTEnumDeclaration;
import mc.javadsl._ast.ASTInterfaceDeclaration;
import mc.javadsl._ast.ASTMethodDeclaration;
import mc.types._texteditor.TypesEditorEditorFragmentHandler;

public class JavaDSLPluginEditorFragmentHandler extends
        AbstractEditorFragmentHandler {

    public JavaDSLPluginEditorFragmentHandler() {
        super();

        // Hier können die eigene Keywords hinzugefügt werden
        ownkeywords.add("abstract");
		// Together with abstract, these are Java's reserved words, including goto and const, which
		// Java reserves but does not use.
		ownkeywords.add("super");
		ownkeywords.add("assert");
		ownkeywords.add("else");
		ownkeywords.add("interface");
		ownkeywords.add("strictfp");
		ownkeywords.add("extends");
		ownkeywords.add("switch");
		ownkeywords.add("break");
		ownkeywords.add("native");
		ownkeywords.add("synchronized");
		ownkeywords.add("final");
		ownkeywords.add("new");
		ownkeywords.add("this");
		ownkeywords.add("case");
		ownkeywords.add("finally");
		ownkeywords.add("throw");
		ownkeywords.add("catch");
		ownkeywords.add("throws");
		ownkeywords.add("for");
		ownkeywords.add("private");
		ownkeywords.add("transient");
		ownkeywords.add("class");
		ownkeywords.add("goto");
		ownkeywords.add("const");
		ownkeywords.add("if");
		ownkeywords.add("public");
		ownkeywords.add("try");
		ownkeywords.add("continue");
		ownkeywords.add("implements");
		ownkeywords.add("return");
		ownkeywords.add("default");
		ownkeywords.add("import");
		ownkeywords.add("volatile");
		ownkeywords.add("do");
		ownkeywords.add("instanceof");
		ownkeywords.add("static");
		ownkeywords.add("while");
		ownkeywords.add("package");
		ownkeywords.add("protected");
		ownkeywords.add("enum");

        // Method declarations and block statements are the foldable node types added here.
        this.ownFoldables.add(ASTMethodDeclaration.class);
        this.ownFoldables.add(ASTBlockStatement.class);

        // Hier evtl. Elternhandler hinzufügen
        this.addSuperEditorFragmentHandler(new TypesEditorEditorFragmentHandler());

        // Compilation units, class, enum, interface and annotation type declarations, annotation
        // methods, constructors and methods each get a dedicated segment handler keyed by their
        // AST class.
        ownSegmentHandlers.put(ASTCompilationUnit.class,
                new JavaDSLPluginSegmentHandlerCompilationUnit());
        ownSegmentHandlers.put(ASTClassDeclaration.class,
                new JavaDSLPluginSegmentHandlerClassDeclaration());
        ownSegmentHandlers.put(ASTEnumDeclaration.class,
                new JavaDSLPluginSegmentHandlerEnumDeclaration());
        ownSegmentHandlers.put(ASTInterfaceDeclaration.class,
                new JavaDSLPluginSegmentHandlerInterfaceDeclaration());
        ownSegmentHandlers.put(ASTAnnotationTypeDeclaration.class,
                new JavaDSLPluginSegmentHandlerAnnotationTypeDeclaration());
        ownSegmentHandlers.put(ASTAnnotationMethodDeclaration.class,
                new JavaDSLPluginSegmentHandlerAnnotationMethodDeclaration());
        ownSegmentHandlers.put(ASTConstructorDeclaration.class,
                new JavaDSLPluginSegmentHandlerConstructorDeclaration());
        ownSegmentHandlers.put(ASTMethodDeclaration.class,
                new JavaDSLPluginSegmentHandlerMethodDeclaration());

    }

    @Override
    public String getLanguageID() {
        // The single ID this handler reports for itself.
        return "mc.javadsl.JavaDSLPlugin";
    }

    @Override
    public Collection<String> getAllLanguageIDs() {
        // The set of IDs is taken from the generated constants rather than listed here.
        return ASTConstantsJavaDSLPlugin.getAllLanguages();
    }

}
