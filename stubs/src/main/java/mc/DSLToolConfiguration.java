// Stand-in for the language-workbench runtime's tool configuration (the execution units by name).
package mc;

import java.util.ArrayList;
import java.util.List;

public class DSLToolConfiguration {
  protected MultiHashMap<String, DSLWorkflow<?>> units = new MultiHashMap<String, DSLWorkflow<?>>();

  /**
   * Several workflows may share a name; they run in the order added.
   */
  public void addExecutionUnit(String name, DSLWorkflow<?> workflow) {
    units.add(name, workflow);
  }

  public List<DSLWorkflow<?>> getExecutionUnits(String name) {
    List<DSLWorkflow<?>> ret = units.get(name);
    return ret == null ? new ArrayList<DSLWorkflow<?>>() : ret;
  }
}
