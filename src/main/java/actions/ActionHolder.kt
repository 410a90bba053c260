package actions

/** Holds an action that ActionClickListener runs for kinds with no screen case of their own. */
class ActionHolder(val action: () -> Unit)
