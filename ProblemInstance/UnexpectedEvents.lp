% The unexpected events of this case.
unexpected(rain).
unexpected(accident).
unexpected(strike).
