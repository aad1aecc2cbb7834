// Stand-in for Minecraft 1.18.1: the common part of the components: a style and a list of siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseComponent implements MutableComponent {
    protected final List<Component> f_130578_ = new ArrayList<>();
    private Style style = Style.f_131099_;

    @Override
    public MutableComponent m_7220_(Component sibling) {
        this.f_130578_.add(sibling);
        return this;
    }

    @Override
    public List<Component> m_7360_() {
        return this.f_130578_;
    }

    @Override
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style m_7383_() {
        return this.style;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BaseComponent that
                && this.f_130578_.equals(that.f_130578_) && Objects.equals(this.m_7383_(), that.m_7383_());
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.m_7383_(), this.f_130578_);
    }

    @Override
    public String toString() {
        return "BaseComponent{style=" + this.style + ", siblings=" + this.f_130578_ + "}";
    }
}
