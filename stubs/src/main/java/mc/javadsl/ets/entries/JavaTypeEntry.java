// Stand-in for the Java language bundle's symbol table entry of a type.
package mc.javadsl.ets.entries;

public class JavaTypeEntry {
}
