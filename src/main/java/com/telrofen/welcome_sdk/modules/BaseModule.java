package com.telrofen.welcome_sdk.modules;

import android.content.Context;

import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;
import com.telrofen.welcome_sdk.modules.exceptions.MissingModuleException;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

/**
 * One step of a flow. {@link #verifyConfiguration} gets the modules placed before this one and
 * throws when the order does not fit.
 */
public abstract class BaseModule {
    private final Modules module;
    protected boolean streamFramesEnabled;

    protected BaseModule(Modules module) {
        this.module = module;
    }

    public Modules getModule() {
        return module;
    }

    public boolean isStreamFramesEnabled() {
        return streamFramesEnabled;
    }

    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
    }

    /** Opens the module's first screen; the modules whose screens are in the build override it. */
    public void start(Context context) {
        throw new UnsupportedOperationException(module + " has no screen in this build");
    }

    protected void verifyIfAfter(List<Modules> modules, Modules required) throws ModuleConfigurationException {
        if (!modules.contains(required)) {
            throw new MissingModuleException(module + " needs " + required + " before it");
        }
    }

    protected void verifyIfAfterEither(List<Modules> modules, Modules first, Modules second) throws ModuleConfigurationException {
        if (!modules.contains(first) && !modules.contains(second)) {
            throw new MissingModuleException(module + " needs " + first + " or " + second + " before it");
        }
    }

    protected void verifyNotAfter(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        if (modules.contains(other)) {
            throw new InvalidModuleOrderException(module + " can't come after " + other);
        }
    }

    protected void verifyNotTogether(List<Modules> modules, Modules other) throws ModuleConfigurationException {
        if (modules.contains(other)) {
            throw new InvalidModuleOrderException(module + " can't be used with " + other);
        }
    }

    protected void verifyAddAndProcessDataNotAfterApprove(List<Modules> modules) throws ModuleConfigurationException {
        verifyNotAfter(modules, Modules.USER_APPROVAL);
    }
}
