% The effect graph: effect(X,Y) when situation X leads to situation Y.
effect(rain,wet_road).
effect(wet_road,traffic_jam).
effect(accident,traffic_jam).
effect(traffic_jam,late_delivery).
effect(strike,late_delivery).

% An unexpected event reaches every node that its effects lead to, transitively.
reaches(E,Y) :- unexpected(E), effect(E,Y).
reaches(E,Y) :- reaches(E,X), effect(X,Y).
