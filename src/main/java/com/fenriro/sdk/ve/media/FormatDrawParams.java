/*
 * Value pair of video draw parameters and a target draw size, with equality, hashing and text
 * built from both.
 */
package com.fenriro.sdk.ve.media;

import android.util.Size;

import Ul.l;

import app.video.export.VideoDrawParams;

public final class FormatDrawParams
{
	public final VideoDrawParams drawParams;
	public final Size drawSize;

	public FormatDrawParams(VideoDrawParams drawParams, Size drawSize)
	{
		l.f(drawParams, "drawParams");
		l.f(drawSize, "drawSize");
		this.drawParams = drawParams;
		this.drawSize = drawSize;
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		// The class is final, so instanceof accepts only FormatDrawParams objects, just as a class
		// check would.
		if (!(obj instanceof FormatDrawParams))
		{
			return false;
		}
		FormatDrawParams formatDrawParams = (FormatDrawParams)obj;
		return l.a(this.drawParams, formatDrawParams.drawParams) && l.a(this.drawSize, formatDrawParams.drawSize);
	}

	public final int hashCode()
	{
		// Built as drawParams*31 + drawSize, following the same field order that equals uses.
		return this.drawSize.hashCode() + (this.drawParams.hashCode() * 31);
	}

	public final String toString()
	{
		StringBuilder builder = new StringBuilder("FormatDrawParams(drawParams=");
		builder.append(this.drawParams);
		builder.append(", drawSize=");
		builder.append(this.drawSize);
		builder.append(')');
		return builder.toString();
	}
}
