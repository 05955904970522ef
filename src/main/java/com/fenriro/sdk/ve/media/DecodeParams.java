/*
 * Holds the geometry of one decoded video stream and derives four 4x4 OpenGL matrices from it. The
 * constructor sets every matrix to identity, copies the frame size into the source and display
 * sizes, works out a frame byte size and then calls updateMatrices. setRotation adds an offset in
 * multiples of 90 to the base rotation and recomputes only when the offset changes. updateMatrices
 * builds one matrix pair from the caller's drawParams and a second pair from fixed full-frame
 * params, both fitted to drawSize. equals and hashCode use only the size, base-rotation and
 * color-format fields.
 */
package com.fenriro.sdk.ve.media;

import android.graphics.RectF;
import android.media.MediaFormat;
import android.opengl.Matrix;
import android.util.Size;

import app.video.export.DefaultScaleType;
import app.video.export.VideoDrawParams;

import hashing.HashUtils;

import java.util.Objects;

public class DecodeParams
{
	/**
	 * Extra rotation set through setRotation and added to baseRotation; it starts at 0.
	 */
	public int rotationOffset;
	public final float[] cropMatrix = new float[16];
	public final float[] drawMatrix = new float[16];
	public final float[] textureMatrix = new float[16];
	public final float[] mirrorMatrix = new float[16];
	/**
	 * Full-frame crop of 0..1 on both axes with the default scale type. It feeds textureMatrix and
	 * mirrorMatrix whatever drawParams holds.
	 */
	public final VideoDrawParams baseDrawParams = new VideoDrawParams(DefaultScaleType.INSTANCE, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
	public final int width;
	public final int height;
	public final Size frameSize;
	public int baseRotation;
	public int sourceWidth;
	public int sourceHeight;
	public int displayWidth;
	public int displayHeight;
	public int frameByteSize;
	public int colorFormat;
	public VideoDrawParams drawParams;
	public Size drawSize;

	static
	{
		// Runs once, when the class is first initialised; if the library cannot be found, that
		// first use throws UnsatisfiedLinkError.
		System.loadLibrary("native-ve-sdk");
	}

	public DecodeParams(int width, int height, int rotation, int colorFormat, VideoDrawParams drawParams, Size drawSize)
	{
		Matrix.setIdentityM(this.cropMatrix, 0);
		Matrix.setIdentityM(this.drawMatrix, 0);
		Matrix.setIdentityM(this.textureMatrix, 0);
		Matrix.setIdentityM(this.mirrorMatrix, 0);
		this.width = width;
		this.height = height;
		this.frameSize = new Size(width, height);
		this.baseRotation = rotation;
		this.sourceWidth = width;
		this.sourceHeight = height;
		this.displayWidth = width;
		this.displayHeight = height;
		// Bytes per frame at 12 bits per pixel, as in YUV 4:2:0 layouts. Example: 1920x1080 gives
		// 1920*1080*3/2 = 3110400.
		this.frameByteSize = (width * height * 3) / 2;
		this.colorFormat = colorFormat;
		this.drawParams = drawParams;
		this.drawSize = drawSize;
		// Must come after drawParams and drawSize are assigned, because it reads both; with a null
		// drawSize every matrix stays at identity.
		updateMatrices();
		int rotationDegrees = getRotationDegrees();
		int side = (rotationDegrees == 90 || rotationDegrees == 270) ? this.displayWidth : this.displayHeight;
		int scale = 1;
		do
		{
			scale *= 2;
		}
		while (side / scale > 320);
		int rotationDegrees2 = getRotationDegrees();
		boolean rotated = rotationDegrees2 == 90 || rotationDegrees2 == 270;
		int rotatedWidth = rotated ? height : width;
		int rotatedHeight = rotated ? width : height;
		new Size(rotatedWidth, rotatedHeight);
	}

	public DecodeParams(MediaFormat mediaFormat, VideoDrawParams videoDrawParams, Size size)
	{
		// A missing width or height falls back to 1 and a missing rotation to 0. colorFormat is
		// always passed as 21, whatever the format says.
		this(mediaFormat.containsKey("width") ? mediaFormat.getInteger("width") : 1, mediaFormat.containsKey("height") ? mediaFormat.getInteger("height") : 1, mediaFormat.containsKey("rotation-degrees") ? mediaFormat.getInteger("rotation-degrees") : 0, 21, videoDrawParams, size);
	}

	public final int getRotationDegrees()
	{
		// Example: base 270 plus offset 180 gives 450 % 360 = 90. Java's % keeps the sign, so a
		// negative base can give a negative result.
		return (this.baseRotation + this.rotationOffset) % 360;
	}

	public final void setRotation(int rotation)
	{
		// Accepts only non-negative multiples of 90, including 360 or 450, which
		// getRotationDegrees wraps; any other value throws.
		if (rotation < 0 || rotation % 90 != 0)
		{
			throw new RuntimeException(HashUtils.concat(rotation, "Wrong angle = "));
		}
		if (this.rotationOffset != rotation)
		{
			this.rotationOffset = rotation;
			updateMatrices();
		}
	}

	public final void updateMatrices()
	{
		// With no draw size there is no target aspect ratio to fit against, so all matrices keep
		// their last values.
		if (this.drawSize == null)
		{
			return;
		}
		// The target aspect is drawSize width over height as a double, so 1080x1920 gives 0.5625;
		// the fitted result goes into cropMatrix.
		TextureMatrixUtils.computeFitMatrix(this.drawParams, getRotationDegrees(), new Size(this.width, this.height), (1.0d * this.drawSize.getWidth()) / this.drawSize.getHeight(), this.cropMatrix);
		float[] drawMatrix = this.drawMatrix;
		Matrix.setIdentityM(drawMatrix, 0);
		RectF cropRect = this.drawParams.normalizedCropRect;
		// Flips the crop's top-down bottom edge to a bottom-up origin. A crop of left 0.1, top
		// 0.2, right 0.9, bottom 0.8 translates by (0.1, 0.2) and scales by (0.8, 0.6).
		Matrix.translateM(drawMatrix, 0, cropRect.left, 1.0f - cropRect.bottom, 0.0f);
		Matrix.scaleM(drawMatrix, 0, cropRect.width(), cropRect.height(), 1.0f);
		// Rotation goes onto the same matrix after the crop translate and scale.
		TextureMatrixUtils.computeRotationMatrix(getRotationDegrees(), drawMatrix);
		// Repeats the steps above with the fixed full-frame params; with that crop the translate
		// is zero and the scale is one, so mirrorMatrix holds only the rotation.
		TextureMatrixUtils.computeFitMatrix(this.baseDrawParams, getRotationDegrees(), new Size(this.width, this.height), (1.0d * this.drawSize.getWidth()) / this.drawSize.getHeight(), this.textureMatrix);
		float[] mirrorMatrix = this.mirrorMatrix;
		Matrix.setIdentityM(mirrorMatrix, 0);
		RectF baseCropRect = this.baseDrawParams.normalizedCropRect;
		Matrix.translateM(mirrorMatrix, 0, baseCropRect.left, 1.0f - baseCropRect.bottom, 0.0f);
		Matrix.scaleM(mirrorMatrix, 0, baseCropRect.width(), baseCropRect.height(), 1.0f);
		TextureMatrixUtils.computeRotationMatrix(getRotationDegrees(), mirrorMatrix);
	}

	public final boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj != null && getClass() == obj.getClass())
		{
			DecodeParams decodeParams = (DecodeParams)obj;
			// rotationOffset, drawParams, drawSize and the matrices are left out, so two instances
			// given different setRotation values can still be equal.
			return this.width == decodeParams.width && this.height == decodeParams.height && this.displayWidth == decodeParams.displayWidth && this.displayHeight == decodeParams.displayHeight && this.baseRotation == decodeParams.baseRotation && this.colorFormat == decodeParams.colorFormat && this.sourceWidth == decodeParams.sourceWidth && this.sourceHeight == decodeParams.sourceHeight;
		}
		return false;
	}

	public final int hashCode()
	{
		// Hashes exactly the eight fields that equals compares, which keeps the two consistent.
		return Objects.hash(Integer.valueOf(this.width), Integer.valueOf(this.height), Integer.valueOf(this.displayWidth), Integer.valueOf(this.displayHeight), Integer.valueOf(this.baseRotation), Integer.valueOf(this.colorFormat), Integer.valueOf(this.sourceWidth), Integer.valueOf(this.sourceHeight));
	}
}
