% What holds in this case's context.
context(strike_announced).
