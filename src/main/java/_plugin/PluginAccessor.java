package _plugin;

import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * plugin accessor to provide some useful functionalities of plugin to generated plugin classes
 */
public class PluginAccessor {

  /**
   * Every lookup in this class resolves against this bundle name, so it has to match the plugin's
   * symbolic name or images and resources will not be found.
   */
  private static final String symbolicName = "de.monticore.javaplugin";

  /**
   * retrieves symbolic name of plugin
   *
   * @return symbolic name 
   */
  public static String getSymbolicName() {
    return symbolicName;
  }
  
  /**
   * get image descriptor from plugin
   * 
   * @param imageFilePath path to image file
   * @return image descriptor
   */
  public static ImageDescriptor getImageDescriptor(String imageFilePath) {
    return AbstractUIPlugin.imageDescriptorFromPlugin(symbolicName, imageFilePath);
  }
  
  /**
   * retrieves plugin bundle
   * 
   * @return resource bundle
   */
  public static ResourceBundle getPluginBundle() {
    // getBundle throws MissingResourceException rather than returning null when no bundle with
    // this base name exists.
    return ResourceBundle.getBundle(symbolicName);
  }
}
