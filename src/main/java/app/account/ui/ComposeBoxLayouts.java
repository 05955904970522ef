/*
 * Composables that draw a box filled with the theme background colour and cut to a shape, then
 * place an icon or text inside it. Surface does the work: it reads ThemeColors from the
 * composition, creates or reuses a layout node, and runs the given content inside that node.
 * PainterImage and BadgedText resolve their default arguments, wrap PainterContent or TextContent
 * in a composable lambda and pass it to Surface. Image passes a painter, a description and the
 * theme icon colour on to an icon composable. All four open a restart group, fold per-argument
 * change bits into a mask, skip their body when nothing changed, and register a restart lambda.
 */
package app.account.ui;

import content.PainterContent;
import app.sheet.content.ComposableWrapper;
import app.sheet.content.ComposeCallLambda;
import app.sheet.content.ContentWrapper;
import app.sheet.content.PlaceholderSize;
import restart.RestartLambda;
import text.TextContent;
import theme.ThemeColors;
import theme.ThemeLocals;

public abstract class ComposeBoxLayouts {

	/**
	 * Shows {@code content} centred in a box of the given size, filled with the
	 * theme background colour and cut to {@code shape}.
	 */
	public static final void Surface(
		final androidx.compose.ui.Modifier modifier,
		final PlaceholderSize boxSize,
		final graphics.canvas.V_2 shape,
		final composables.ComposableContent content,
		androidx.compose.runtime.Composer $composer, int $changed
	) {
		$composer = $composer.startRestartGroup(-352947287);
		// dirty starts from the caller's bits, and each argument owns a three-bit field: bits 1-3
		// for modifier, 4-6 for boxSize, 7-9 for shape and 10-12 for content.
		int dirty = $changed;

		// A field is filled from the composer only when the caller left it empty; the higher bit
		// means changed and the lower means unchanged, e.g. an unchanged boxSize adds 0x10.
		if ((($changed & 0x6) == 0x0))
		{
			dirty |= ($composer.changed(modifier) ? 0x4 : 0x2);
		}

		if ((($changed & 0x30) == 0x0))
		{
			dirty |= ($composer.changed(boxSize) ? 0x20 : 0x10);
		}

		if ((($changed & 0x180) == 0x0))
		{
			dirty |= ($composer.changed(shape) ? 0x100 : 0x80);
		}

		if ((($changed & 0xc00) == 0x0))
		{
			// changedInstance compares the content lambda by identity, not by equals.
			dirty |= ($composer.changedInstance(content) ? 0x800 : 0x400);
		}

		// 0x493 keeps bit 0 and the low bit of each field, so the body is skipped only when all
		// four fields read unchanged (0x492), bit 0 is clear and the composer allows skipping; a
		// changed shape adds 0x100, leaves bit 7 clear, and the body runs.
		if ((dirty & 0x493) != 0x492 || !$composer.getSkipping())
		{
			final androidx.compose.ui.Alignment alignment = W0.Alignments.e;
			final androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.c_2.k(
				modifier,
				boxSize.getSize()
			);

			$composer.startReplaceGroup(-2124194779);

			// consume reads ThemeColors from ThemeLocals.colors; the replace group around it uses
			// the same key as the one in Image.
			final ThemeColors customColours = (ThemeColors) $composer.consume(ThemeLocals.colors);

			$composer.endReplaceGroup();
			final long cardColour = customColours.background;
			final androidx.compose.ui.Modifier shapedModifier
				= ShapeModifiers.applyShape(
					androidx.compose.foundation.a_2.b(sizedModifier, cardColour, shape),
					shape
				);
			final androidx.compose.ui.layout.MeasurePolicy measurePolicy = v0.n_2.e(alignment, false);

			final int rebuildCompositionId = $composer.getCompoundKeyHash();

			final androidx.compose.runtime.CompositionLocalMap rebuiltComposition = $composer.getCurrentCompositionLocalMap();
			final androidx.compose.ui.Modifier mod = W0.a_2.c(shapedModifier, $composer);
			final kotlin.jvm.functions.Function0 composerNode = v1.j_2.b;

			if ($composer.getApplier() == null) {
				androidx.compose.runtime.d_2.G();
				throw null;
			}

			// The node opened here is closed by endNode after the content runs; the first
			// composition creates a node from the factory, and later passes reuse the existing
			// node.
			$composer.startReusableNode();

			if ($composer.getInserting()) {
				$composer.createNode(composerNode);
			}
			else {
				$composer.useNode();
			}

			androidx.compose.runtime.d_2.S(v1.j_2.f, $composer, measurePolicy);

			androidx.compose.runtime.d_2.S(v1.j_2.e, $composer, rebuiltComposition);

			final kotlin.jvm.functions.Function2 compositeKeyHashBuilder = v1.j_2.g;
			if ($composer.getInserting() || !Ul.l.a($composer.rememberedValue(), rebuildCompositionId)) {
				ia.d_2.z(rebuildCompositionId, $composer, rebuildCompositionId, compositeKeyHashBuilder);
			}

			androidx.compose.runtime.d_2.S(v1.j_2.d, $composer, mod);

			// Content gets its own field moved down to bit 1: dirty >> 9 & 0xe takes bits 10-12 to
			// bits 1-3, so a changed content (0x800) arrives as 0x4.
			content.invoke($composer, (dirty >> 0x9 & 0xe));
			$composer.endNode();
		}
		else {
			// Nothing changed, so the content composed before is kept as it is.
			$composer.skipToGroupEnd();
		}

		final androidx.compose.runtime.ScopeUpdateScope ptr
			= $composer.endRestartGroup();

		// A null scope means there is nothing to restart; otherwise the lambda re-runs Surface
		// with the same arguments and the caller's original $changed, not dirty.
		if (ptr != null) {
			ptr.updateScope(new ComposeCallLambda(
				modifier,
				boxSize,
				shape,
				content,
				$changed,
				2
			));
		}
	}

	/**
	 * Shows {@code painter} as an icon sized to the box and tinted with the theme colour.
	 */
	public static final void Image(
		final PlaceholderSize boxSize,
		final androidx.compose.ui.graphics.painter.Painter painter,
		final String contentDescription,
		androidx.compose.runtime.Composer $composer, int changed
	) {
		$composer = $composer.startRestartGroup(-202466975);
		// Each argument is compared through the composer on every call, and the results are ORed
		// into the caller's bits.
		final int coreChanged = changed | (
			($composer.changed(boxSize) ? 0x4 : 0x2)
				| ($composer.changedInstance(painter) ? 0x20 : 0x10)
				| ($composer.changed(contentDescription) ? 0x100 : 0x80)
		);
		// 0x93 keeps bit 0 and the low bit of the three fields, and skipping needs exactly 0x92.
		if ((coreChanged & 0x93) != 0x92 || !$composer.getSkipping()) {
			$composer.startReplaceGroup(-2124194779);

			final ThemeColors customColours = (ThemeColors) $composer.consume(ThemeLocals.colors);

			$composer.endReplaceGroup();
			final long cardColour = customColours.iconTint;
			// The icon uses the padded size, while Surface uses getSize().
			final androidx.compose.ui.Modifier surfaceModifier = androidx.compose.foundation.layout.c_2.k(
				androidx.compose.ui.Modifier.Companion,
				boxSize.getPaddedSize()
			);
			// The icon gets the painter and description fields shifted down three bits
			// ((coreChanged >> 3) & 0x7e), so the painter's 0x20 becomes 0x4 in its first field;
			// boxSize goes into the modifier and is not passed on as a field.
			G0.MaterialIcon.a(
				painter,
				contentDescription,
				surfaceModifier,
				cardColour,
				$composer,
				((coreChanged >> 0x3 & 0x7e) | 0),
				0
			);
		}
		else {
			$composer.skipToGroupEnd();
		}

		final androidx.compose.runtime.ScopeUpdateScope ptr
			= $composer.endRestartGroup();

		if (ptr != null) {
			ptr.updateScope(new RestartLambda(
				boxSize,
				painter,
				contentDescription,
				changed,
				10
			));
		}
	}

	/**
	 * Shows {@code painter} inside a medium {@link #Surface}.
	 */
	public static final void PainterImage(
		final androidx.compose.ui.graphics.painter.Painter painter,
		final androidx.compose.ui.Modifier modifier,
		final PlaceholderSize boxSize,
		final graphics.canvas.V_2 shape,
		final String contentDescription,
		androidx.compose.runtime.Composer $composer, final int changed,
		final int changed1
	) {
		Ul.l.f(
			painter,
			"painter"
		);

		$composer = $composer.startRestartGroup(716371143);
		// The modifier and size fields are preset to 0x1b0 (both bits set), so they never count as
		// changed; the shape is compared only when changed1 lacks 0x8, and the description only
		// when the caller left its field (0x6000) empty.
		int coreChanged = changed | (
			($composer.changedInstance(painter) ? 0x4 : 0x2)
				| 0x1b0
				| (((changed1 & 0x8) == 0x0 && $composer.changed(shape)) ? 0x800 : 0x400)
				| ((changed & 0x6000) == 0x0
				? ($composer.changed(contentDescription) ? 0x4000 : 0x2000)
				: 0)
		);
		androidx.compose.ui.Modifier mod = modifier;
		PlaceholderSize modSize = boxSize;
		graphics.canvas.V_2 storedShape = shape;
		// The skip test covers bit 0 and the painter, modifier, size, shape and description fields
		// (0x2493 against 0x2492).
		if ((coreChanged & 0x2493) != 0x2492 || !$composer.getSkipping()) {
			// Default arguments are resolved between startDefaults and endDefaults, so the
			// composer can report through getDefaultsInvalid whether they must be worked out
			// again.
			$composer.startDefaults();

			// When the caller's bit 0 is set and the defaults are still valid, the default
			// expressions are skipped and the passed values are kept.
			if ((changed & 0x1) != 0x0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();

				if ((changed1 & 0x8) != 0x0) {
					// A defaulted shape has its field (bits 10-12, 0x1c00) cleared, so Surface
					// finds it empty and compares the shape itself.
					coreChanged &= ~0x1c00;
				}

				mod = modifier;
				modSize = boxSize;
				storedShape = shape;
			}
			else {
				modSize = PlaceholderSize.Medium;
				mod = androidx.compose.ui.Modifier.Companion;

				// changed1 bit 0x8 means the shape takes its default, A0.f_2.a.
				if ((changed1 & 0x8) != 0x0) {
					storedShape = A0.f_2.a;
					coreChanged &= ~0x1c00;
				}
				else {
					storedShape = shape;
				}
			}

			$composer.endDefaults();
			final androidx.compose.ui.Modifier finalModifier = mod;

			final PlaceholderSize finalSize = modSize;

			final graphics.canvas.V_2 finalShape = storedShape;

			// (coreChanged >> 3) & 0x380 moves the shape field from bits 10-12 to Surface's bits
			// 7-9, and 0xc36 marks modifier, size and content as static; e.g. a changed shape at
			// 0x800 reaches Surface as 0x100.
			Surface(
				finalModifier,
				finalSize,
				finalShape,
				composables.ComposableLambdaFactory.create(
					-982781912,
					new PainterContent(
						finalSize,
						painter,
						contentDescription,
						4
					),
					$composer
				),
				$composer,
				((coreChanged >> 0x3 & 0x380) | 0xc36)
			);
		}
		else {
			$composer.skipToGroupEnd();
		}

		final androidx.compose.runtime.ScopeUpdateScope ptr
			= $composer.endRestartGroup();

		if (ptr != null) {
			// The restart lambda gets the resolved modifier, size and shape together with both
			// original flag words.
			ptr.updateScope(new ComposableWrapper(
				painter,
				mod,
				modSize,
				storedShape,
				contentDescription,
				changed,
				changed1
			));
		}
	}

	/**
	 * Shows {@code podcastName} and {@code title} inside a {@link #Surface}.
	 */
	public static final void BadgedText(
		final String podcastName,
		final androidx.compose.ui.Modifier modifier,
		final PlaceholderSize boxSize,
	    final graphics.canvas.V_2 shape,
		final String title,
		boolean showSpring,
		androidx.compose.runtime.Composer $composer,
		final int changed,
		final int changed1
	) {
		$composer = $composer.startRestartGroup(-1654712672);
		// podcastName is always compared; changed1 bits 0x2, 0x4, 0x8 and 0x40 mark modifier,
		// size, shape and showSpring as defaulted, and a defaulted argument gets its field set
		// without asking the composer.
		int dirty = changed | ($composer.changed(podcastName) ? 0x4 : 0x2);

		if ((changed1 & 0x2) != 0x0) {
			dirty |= 0x30;
		}
		else {
			dirty |= ($composer.changed(modifier) ? 0x20 : 0x10);
		}

		if ((changed1 & 0x4) != 0x0) {
			dirty |= 0x180;
		}
		else {
			dirty |= ($composer.changed(boxSize) ? 0x100 : 0x80);
		}

		// The shape counts as changed (0x800) only when it is not defaulted and the composer
		// reports a change; every other case adds 0x400.
		if ((changed1 & 0x8) == 0x0 && $composer.changed(shape)) {
			dirty |= 0x800;
		}
		else {
			dirty |= 0x400;
		}

		// The title is not checked for changes.
		dirty |= 0x30000;

		if ((changed1 & 0x40) != 0x0)
		{
			dirty |= 0x1b0000;
		}
		else
		{
			dirty |= ($composer.changed(showSpring) ? 0x100000 : 0x80000);
		}
		androidx.compose.ui.Modifier mod = modifier;
		PlaceholderSize boxPlaceholder = boxSize;
		graphics.canvas.V_2 boxShape = shape;
		// The skip test covers bit 0 and the low bit of seven fields (0x92493 against 0x92492).
		if ((dirty & 0x92493) != 0x92492 || !$composer.getSkipping()) {
			$composer.startDefaults();

			if ((changed & 0x1) != 0x0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();

				if ((changed1 & 0x8) != 0x0) {
					dirty &= ~0x1c00;
				}
			}
			else {
				// Only arguments whose changed1 bit is set take a default; e.g. changed1 = 0x6
				// swaps in Modifier.Companion and PlaceholderSize.Medium but keeps the passed
				// shape and showSpring.
				if ((changed1 & 0x2) != 0x0) {
					mod = androidx.compose.ui.Modifier.Companion;
				}

				if ((changed1 & 0x4) != 0x0) {
					boxPlaceholder = PlaceholderSize.Medium;
				}

				if ((changed1 & 0x8) != 0x0) {
					boxShape = A0.f_2.a;
					dirty &= ~0x1c00;
				}

				if ((changed1 & 0x40) != 0x0) {
					showSpring = false;
				}
			}

			$composer.endDefaults();
			final androidx.compose.ui.Modifier finalModifier = mod;
			final PlaceholderSize finalSize = boxPlaceholder;
			final graphics.canvas.V_2 finalShape = boxShape;
			final String finalTitle = title;
			final boolean finalShowSpring = showSpring;
			final String finalPodcastName = podcastName;

			// dirty >> 3 moves the modifier, size and shape fields from bits 4-12 down to
			// Surface's bits 1-9, and 0xc00 marks the content as static; e.g. a changed modifier
			// at 0x20 arrives as 0x4.
			Surface(
				finalModifier,
				finalSize,
				finalShape,
				composables.ComposableLambdaFactory.create(
					-1200239329,
					new TextContent(
						finalShowSpring,
						finalSize,
						finalPodcastName,
						finalTitle,
						1
					),
					$composer
				),
				$composer,
				((int) (((dirty >> 0x3 & 0x7e) | 0xc00)
					| (dirty >> 0x3 & 0x380)))
			);
		}
		else {
			$composer.skipToGroupEnd();
		}

		final androidx.compose.runtime.ScopeUpdateScope ptr
			= $composer.endRestartGroup();

		if (ptr != null) {
			// The restart lambda re-runs with the resolved values, including showSpring after any
			// default, and with the original flag words.
			ptr.updateScope(new ContentWrapper(
				podcastName,
				mod,
				boxPlaceholder,
				boxShape,
				title,
				showSpring,
				changed,
				changed1
			));
		}
	}

}
