/*
 * Wraps a single OcclusionRenderer in an immutable field.
 */
package dordevik.accounts;

import app.sessionflow.OcclusionRenderer;

public final class SourceHolder {
	public final OcclusionRenderer source;
	
	public SourceHolder(OcclusionRenderer source) {
		this.source = source;
	}
}
