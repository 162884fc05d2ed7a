package mc.javadsl._ast;

import mc.grammar.globalnaming.GlobalNamingSymboltableBuilder;

/**
 * Global Naming Visitor for Symboltable
 * 
 */
public class JavaDSLPluginGlobalNamingVisitor extends GlobalNamingSymboltableBuilder {

}
