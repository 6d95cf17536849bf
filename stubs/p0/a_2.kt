// Stand-in for AndroidX SupportMenuItem (p0.a_2): the item type of the menu p.m_2, which is the
// framework's menu, so its items are the framework's.
package p0

typealias a_2 = com.android.internal.view.menu.MenuItemImpl
