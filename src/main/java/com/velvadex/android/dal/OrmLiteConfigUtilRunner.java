/*
 * Generates the OrmLite config file by scanning the dal source directory for annotated entity
 * classes and writing their table configuration into the app's raw resources.
 */
package com.velvadex.android.dal;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;
import java.io.FileOutputStream;

public class OrmLiteConfigUtilRunner extends OrmLiteConfigUtil {

	public static void main(String[] args) throws Exception {
		// Both paths are relative, so this must be run with the working directory set to the
		// folder that contains mobile-app.
		FileOutputStream fout = new FileOutputStream("mobile-app/src/main/res/raw/ormlite_config.txt");
		
		File searchDir = new File("mobile-app/src/main/java/com/velvadex/android/dal");
		writeConfigFile(fout, searchDir);
	}

}
