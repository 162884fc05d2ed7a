package _plugin;

import org.osgi.framework.BundleContext;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The activator class controls the plug-in life cycle
 */
public class Plugin extends AbstractUIPlugin {

  // The shared instance
  private static Plugin plugin;

  /**
   * The constructor
   */
  public Plugin() {
    plugin = this;
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // Cleared before super.stop(), so getDefault() returns null once the bundle is stopping and
    // afterwards.
    plugin = null;
    super.stop(context);
  }

  /**
   * Returns the shared instance
   *
   * @return the shared instance
   */
  public static Plugin getDefault() {
    return plugin;
  }
}
