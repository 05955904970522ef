/*
 * Describes a font for text drawn on video: a display name, a loaded Typeface and the source of
 * its bytes, which is a ttf file or a raw resource id. readBuffer copies those bytes into a direct
 * ByteBuffer. equals, hashCode and toString cover all four fields, which gives the class value
 * semantics.
 */
package app.gallery.model;

import Ul.l;

import android.content.Context;
import android.graphics.Typeface;

import com.fenriro.sdk.core.render.text.TextImageUtils;

import app.core2.CloseUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TextOnVideoTypeface {

	public final String name;
	public final File ttfFile;

	public final Typeface typeface;

	public final Integer resId;

	/**
	 * Bits 4 and 8 of mask force ttfFile and resId to null whatever was passed. Mask 12 clears
	 * both, mask 4 keeps only resId, and mask 0 keeps both arguments.
	 */
	public TextOnVideoTypeface(String name, Typeface typeface, File ttfFile, Integer resId, int mask) {
		ttfFile = (mask & 4) != 0 ? null : ttfFile;
		resId = (mask & 8) != 0 ? null : resId;
		l.f(name, "name");
		l.f(typeface, "typeface");
		this.name = name;
		this.typeface = typeface;
		this.ttfFile = ttfFile;
		this.resId = resId;
	}

	// Reads the font from the ttf file if present, otherwise from the raw resource.
	public final ByteBuffer readBuffer(Context context) {
		try {
			l.f(context, "context");
			File file = this.ttfFile;
			InputStream fis;
			if (file != null) {
				TextImageUtils textImageUtils = TextImageUtils.INSTANCE;
				String path = file.getPath();
				fis = new FileInputStream(path != null ? path : "");
				ByteBuffer buffer;
				try {
					// The buffer is sized from available(), the byte count the stream reports as
					// readable without blocking.
					int size = fis.available();
					buffer = ByteBuffer.allocateDirect(size);
					fis.read(buffer.array(), buffer.arrayOffset(), size);
				} catch (Throwable th) {
					try {
						throw th;
					} finally {
						CloseUtils.closeFinally(fis, th);
					}
				}
				fis.close();
				return buffer;
			}
			TextImageUtils textImageUtils = TextImageUtils.INSTANCE;
			Integer num = this.resId;
			// With neither a file nor a resource id, 0 is passed to openRawResource.
			int rawResId = num != null ? num.intValue() : 0;
			fis = context.getResources().openRawResource(rawResId);
			ByteBuffer buffer;
			try {
				l.c(fis);
				int size2 = fis.available();
				buffer = ByteBuffer.allocateDirect(size2);
				fis.read(buffer.array(), buffer.arrayOffset(), size2);
			} catch (Throwable th2) {
				try {
					throw th2;
				} finally {
					CloseUtils.closeFinally(fis, th2);
				}
			}
			fis.close();
			return buffer;
		} catch (Throwable thrown) {
			// Checked exceptions such as IOException reach the caller unchanged, even though
			// readBuffer declares none.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TextOnVideoTypeface)) {
			return false;
		}
		TextOnVideoTypeface fontItem = (TextOnVideoTypeface) other;
		if (!l.a(this.name, fontItem.name)) {
			return false;
		}
		if (!l.a(this.typeface, fontItem.typeface)) {
			return false;
		}
		if (!l.a(this.ttfFile, fontItem.ttfFile)) {
			return false;
		}
		if (!l.a(this.resId, fontItem.resId)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Combines name, typeface, ttfFile and resId with the multiply-by-31 scheme, and null
		// fields add 0. Every field equals compares feeds the hash, so equal objects get equal
		// hashes.
		int result = (this.typeface.hashCode() + (this.name.hashCode() * 31)) * 31;
		File file = this.ttfFile;
		int result2 = (result + (file == null ? 0 : file.hashCode())) * 31;
		Integer num = this.resId;
		return result2 + (num != null ? num.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "TextOnVideoTypeface(name=" + this.name + ", typeface=" + this.typeface + ", ttfFile=" + this.ttfFile + ", resId=" + this.resId + ")";
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
		// RuntimeException return type only lets callers write throw before the call.
		throw (T) thrown;
	}
}
