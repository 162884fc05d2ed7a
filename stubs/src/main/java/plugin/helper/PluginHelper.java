// Stand-in for the language-workbench runtime's lookup of installed bundles.
package plugin.helper;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class PluginHelper {

  /**
   * The installed bundle: a folder or jar named "bundle" or "bundle_version" in the "plugins"
   * folder of the installation that system property "osgi.install.area" names; null when none.
   */
  public static IPath getPathFromBundle(String bundle) {
    String area = System.getProperty("osgi.install.area");
    if (area == null) {
      return null;
    }
    if (area.startsWith("file:")) {
      area = area.substring("file:".length());
    }
    File[] plugins = new File(area, "plugins").listFiles();
    if (plugins == null) {
      return null;
    }
    for (File f : plugins) {
      String name = f.getName();
      if (name.endsWith(".jar")) {
        name = name.substring(0, name.length() - ".jar".length());
      }
      if (name.equals(bundle) || name.startsWith(bundle + "_")) {
        return new Path(f.getAbsolutePath());
      }
    }
    return null;
  }

  /**
   * The bundle's path with file appended, or null when there is no such bundle.
   */
  public static IPath getPath(String bundle, String file) {
    IPath path = getPathFromBundle(bundle);
    return path == null ? null : path.append(file);
  }
}
