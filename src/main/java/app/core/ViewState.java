package app.core;

import android.text.TextUtils;

public final class ViewState {
    public final boolean enabled;
    public final boolean visible;
    public final String name;

    /**
     * 构造函数，用于初始化 ViewState 对象。
     *
     * @param name     名称
     * @param enabled  是否启用
     * @param visible  是否可见
     */
    public ViewState(String name, boolean enabled, boolean visible) {
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    /**
     * 比较当前对象与指定对象是否相等。
     *
     * @param object 要比较的对象。
     * @return 如果当前对象与指定对象相等，则返回 true；否则返回 false。
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || object.getClass() != ViewState.class) {
            return false;
        }
        ViewState viewState = (ViewState) object;
        // 比较名称、启用状态和可见性
        return TextUtils.equals(name, viewState.name)
                && enabled == viewState.enabled
                && visible == viewState.visible;
    }

    @Override
    /**
     * 计算对象的哈希码。
     *
     * @return 返回对象的哈希码，用于在哈希表中标识对象。
     */
    public int hashCode() {
        // 从名称的哈希值开始
        int result = HashHelper.mixString(name, 31, 31);
        // 将启用和可见视为 true/false
        result = (result + (enabled ? 1231 : 1237)) * 31;
        result = result + (visible ? 1231 : 1237);
        return result;
    }
}
