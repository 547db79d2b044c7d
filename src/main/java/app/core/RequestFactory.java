/*
 * Task factory that takes its name and task setup from a FactoryEntry.
 */
package app.core;

import java.util.Objects;

public class RequestFactory extends TaskFactory {
	public final FactoryEntry holder;

	public RequestFactory(FactoryEntry holder) {
		this.holder = holder;
	}

	@Override
	public String getName() {
		return holder.name;
	}

	@Override
	public Task createTask(TaskType type, TaskContext context) {
		// The source is created only when the config is not disabled, otherwise the task gets
		// null; the config is resolved against the given context.
		ConfiguredTask task = new ConfiguredTask(type, TaskConfig.resolve(holder.config, context), context, holder.config.executor, !holder.config.disabled ? holder.config.source.create() : null, holder.config.callback);
		Objects.requireNonNull(holder.config);
		// Every created task starts disabled and copies both settings from the holder's config.
		task.enabled = false;
		task.primarySetting = holder.config.primarySetting;
		task.secondarySetting = holder.config.secondarySetting;

		return task;
	}
}
