package widgets

/** Accessibility actions of a pager (next and previous page); viewPager is the pager it serves. */
class PageAccessibilityDelegate(@JvmField val viewPager: Any)
