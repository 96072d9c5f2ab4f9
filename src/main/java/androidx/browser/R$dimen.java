/*
 * Integer resource ids for the two dimensions that size the browser actions context menu.
 */
package androidx.browser;

public abstract class R$dimen
{
    public static final int browser_actions_context_menu_max_width = 2131166050;
    public static final int browser_actions_context_menu_min_padding = 2131166051;
}
