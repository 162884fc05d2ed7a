// Stand-in for the editor framework's document provider.
package abstractTextEditor.editor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;

public abstract class DocumentProvider {

  protected IDocument createDocument(Object element) throws CoreException {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  protected void fireElementDirtyStateChanged(Object element, boolean dirty) {
    throw new UnsupportedOperationException("Editor: parse, problems, outline, foldings, tasks; plug-in registration; the host start");
  }

  protected abstract PartitionScanner getScanner();
}
