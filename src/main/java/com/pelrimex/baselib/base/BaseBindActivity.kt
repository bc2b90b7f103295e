/*
 * Base activity that locks the screen to portrait, sets a subclass-supplied view, builds shared
 * helpers and a presenter, then hands setup to the subclass. It implements BaseView so presenters
 * can drive a loading dialog. Its fragment helpers key fragments by tag, which defaults to the
 * class name, and every transaction uses commitAllowingStateLoss. On destroy, the subclass
 * releases its resources before the presenter detaches.
 */
package com.pelrimex.baselib.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cyvenor.baselib.base.BaseView
import com.pelrimex.baselib.utils.SPUtils
import com.pelrimex.baselib.widgets.LoadingViewV2

abstract class BaseBindActivity<P : BasePresenter> : BaseView, AppCompatActivity(), View.OnClickListener {
    protected abstract fun createPresenter(): P
    protected abstract fun initContentViewBinding(): View
    protected abstract fun setConfigure()
    protected abstract fun initData()
    protected abstract fun release()

    lateinit var presenter: P

    protected lateinit var loadingView: LoadingViewV2

    protected lateinit var spUtils: SPUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(initContentViewBinding())
        loadingView = LoadingViewV2(this)
        spUtils = SPUtils.getInstance(this)

        // Created after the content view, loadingView and spUtils exist, so createPresenter,
        // setConfigure and initData (called in that order) can use them.
        presenter = createPresenter()
        setConfigure()
        initData()
    }

    /**
     * Generates Java overloads without tag, in which case tag falls back to cls.name.
     */
    @JvmOverloads
    fun addFragment(manager: FragmentManager, cls: Class<out BaseBindFragment<*>>,
                    container: Int, args: Bundle?, tag: String = cls.name) {

        // A fragment already under this tag is reused rather than created again; calling twice
        // with one class adds it once and afterwards only switches visibility.
        var fragment = manager.findFragmentByTag(tag)
        val transaction = manager.beginTransaction()
        if (fragment == null) {
            // Needs an accessible no-argument constructor, otherwise the reflective call throws.
            fragment = cls.getDeclaredConstructor().newInstance()
            // 将数据写入Fragment的arguments中
            if (args != null) {
                fragment.arguments = args
            }
            if (fragment.isNeed2Add2BackStack()) {
                transaction.addToBackStack(tag)
            }
            if (fragment.isNeedAddAnimation()) {
                transaction.setCustomAnimations(
                        fragment.fragmentEnterAnim(),
                        fragment.fragmentExitAnim(),
                        fragment.fragmentPopEnterAnim(),
                        fragment.fragmentPopExitAnim()
                )
            }
            transaction.add(container, fragment, tag)
        } else {
            // Only the reuse branch hides every other fragment in the manager before showing this
            // one.
            hideOtherFragment(manager, transaction, fragment)
            if (fragment.isHidden) {
                transaction.show(fragment)
            }
        }
        // Commits even after the activity state is saved, though such a change may not be
        // restored.
        transaction.commitAllowingStateLoss()
    }

    open fun removeAllFragment(manager: FragmentManager) {
        val transaction = manager.beginTransaction()
        manager.fragments.forEach {
            transaction.remove(it)
        }
        transaction.commitAllowingStateLoss()
    }

    open fun removeFragment(manager: FragmentManager, cls: Class<out BaseBindFragment<*>>) {
        val transaction = manager.beginTransaction()
        // Looks up by cls.name only, so a fragment added with a custom tag is not found and
        // nothing happens.
        val fragment  = manager.findFragmentByTag(cls.name) ?: return
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }

    @JvmOverloads
    open fun hideFragment(manager: FragmentManager, clazz: Class<out BaseBindFragment<*>>, tag: String = clazz.name) {
        val fragment = manager.findFragmentByTag(tag) ?: return
        val transaction = manager.beginTransaction()
        // Only commits when the fragment is visible; otherwise the transaction stays unused.
        if (!fragment.isHidden) {
            transaction.hide(fragment).commitAllowingStateLoss()
        }
    }

    private fun hideOtherFragment(manager: FragmentManager, transaction: FragmentTransaction, fragment: Fragment) {
        manager.fragments.forEach {
            if (it != fragment) {
                transaction.hide(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
        presenter.detachView()
    }

    override fun onClick(v: View?) {

    }

    override fun showLoading(loadingContent: String) {
        // Posted to the UI thread so background callers can use it.
        runOnUiThread {
            loadingView.showLoading(loadingContent)
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            loadingView.dismissLoad()
        }
    }

    override fun getViewContext(): Context {
        return this
    }

    protected fun showLoading() {
        showLoading("")
    }
}
