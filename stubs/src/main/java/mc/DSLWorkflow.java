// Stand-in for the language-workbench runtime's workflow (an execution unit run on a root).
package mc;

public abstract class DSLWorkflow<T> {
  protected Class<T> responsibleClass;

  /**
   * @param responsibleClass the class of roots this workflow runs on
   */
  public DSLWorkflow(Class<T> responsibleClass) {
    this.responsibleClass = responsibleClass;
  }

  public Class<T> getResponsibleClass() {
    return responsibleClass;
  }

  public abstract void run(T root);
}
