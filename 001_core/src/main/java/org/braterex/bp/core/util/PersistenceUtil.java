package org.braterex.bp.core.util;

import org.eclipse.core.runtime.IPath;

/**
 * Path helpers of the model's persistence.
 */
public class PersistenceUtil {
	/**
	 * Resolves a content path relative to the folder of the local path; an absolute content path,
	 * or one with no local path, is returned as it is.
	 */
	public static String resolveRelativePath(IPath localPath, IPath contentPath) {
		if (contentPath.isAbsolute() || localPath == null) {
			return contentPath.toString();
		}
		return localPath.removeLastSegments(1).append(contentPath).toString();
	}
}
