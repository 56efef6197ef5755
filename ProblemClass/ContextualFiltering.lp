% Contextual filtering: an event that the context explains is dropped; weight(N,W) counts the
% remaining unexpected events that reach node N.
explains(strike_announced,strike).

expected(E) :- unexpected(E), explains(C,E), context(C).
remaining(E) :- unexpected(E), not expected(E).
weight(N,W) :- reaches(_,N), W = #count{ E : remaining(E), reaches(E,N) }, W > 0.
