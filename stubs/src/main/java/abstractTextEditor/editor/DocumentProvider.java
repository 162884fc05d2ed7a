// Stand-in for the editor framework's document provider.
package abstractTextEditor.editor;

import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.ui.IPathEditorInput;

public abstract class DocumentProvider {
  protected Set<Object> dirtyElements = new HashSet<Object>();

  /**
   * A document of the file of the element (an IPathEditorInput), partitioned by getScanner().
   */
  protected IDocument createDocument(Object element) throws CoreException {
    IDocument document = new Document(read((IPathEditorInput) element));
    IDocumentPartitioner partitioner = new FastPartitioner(getScanner(), PartitionScanner.CONTENT_TYPES);
    partitioner.connect(document);
    document.setDocumentPartitioner(partitioner);
    return document;
  }

  protected void fireElementDirtyStateChanged(Object element, boolean dirty) {
    if (dirty) {
      dirtyElements.add(element);
    }
    else {
      dirtyElements.remove(element);
    }
  }

  public boolean isDirty(Object element) {
    return dirtyElements.contains(element);
  }

  protected abstract PartitionScanner getScanner();

  static String read(IPathEditorInput input) throws CoreException {
    try {
      return new String(Files.readAllBytes(input.getPath().toFile().toPath()), "UTF-8");
    }
    catch (IOException e) {
      throw new CoreException(new Status(IStatus.ERROR, "abstractTextEditor", "Cannot read " + input.getPath(), e));
    }
  }
}
