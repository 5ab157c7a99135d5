alert("Hello from " + Ti.version + " at " + String.format("%s:%d", "line", 1));
setTimeout(function (who) {
	alert(L("greeting", "Hello") + ", " + who);
}, 500, "timer");
